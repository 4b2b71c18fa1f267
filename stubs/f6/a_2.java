// Stand-in for the crash report JSON transform: a is its encoder; the static methods read JSON.
package f6;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a7.e_2;
import i2.f_2;

public class a_2 {
    public static final f_2 a = new f_2();

    /**
     * Here a, b and e all return a plain map of the whole object, whereas the real transform reads
     * named fields into report values and skips unknown keys.
     */
    public static Object a(JsonReader reader) throws IOException {
        return object(reader);
    }

    public static Object b(JsonReader reader) throws IOException {
        return object(reader);
    }

    public static Object e(JsonReader reader) throws IOException {
        return object(reader);
    }

    public static List d(JsonReader reader, e_2 parser) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.f(reader));
        }
        reader.endArray();
        return list;
    }

    private static Map object(JsonReader reader) throws IOException {
        Map map = new LinkedHashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), value(reader));
        }
        reader.endObject();
        return map;
    }

    private static Object value(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return object(reader);
            case BEGIN_ARRAY:
                return d(reader, a_2::value);
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                String n = reader.nextString();
                return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : Double.valueOf(n);
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
