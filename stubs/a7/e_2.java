// Stand-in for a JSON element parser: reads one value from the reader.
package a7;

import android.util.JsonReader;

import java.io.IOException;

public interface e_2 {
    Object f(JsonReader reader) throws IOException;
}
