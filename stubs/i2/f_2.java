// Stand-in for a JSON encoder: r(o) writes o's public instance fields and lists as JSON text.
package i2;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class f_2 {
    public String r(Object o) {
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            write(writer, o);
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    /**
     * Here any object without a type of its own is written from its public instance fields by
     * reflection, whereas real encoders are registered per type and reject unknown ones.
     */
    private void write(JsonWriter w, Object o) throws IOException, IllegalAccessException {
        if (o == null) {
            w.nullValue();
        } else if (o instanceof Number n) {
            w.value(n);
        } else if (o instanceof Boolean b) {
            w.value(b);
        } else if (o instanceof String || o instanceof Enum) {
            w.value(o.toString());
        } else if (o instanceof Iterable<?> items) {
            w.beginArray();
            for (Object item : items) {
                write(w, item);
            }
            w.endArray();
        } else {
            w.beginObject();
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    w.name(f.getName());
                    write(w, f.get(o));
                }
            }
            w.endObject();
        }
    }
}
