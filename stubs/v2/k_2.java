// Stand-in for the data transport SQLite event store: its encoding and cursor helper.
package v2;

import android.database.Cursor;

public class k_2 {
    public static final m2.b_2 x = new m2.b_2();

    public static Object h(Cursor cursor, i_2 fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
