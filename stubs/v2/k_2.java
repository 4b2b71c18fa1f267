// Stand-in for the data transport SQLite event store: its cursor helper.
package v2;

import android.database.Cursor;

public class k_2 {
    public static Object h(Cursor cursor, i_2 fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
