// Stand-in for the data transport context: backend name, priority and extras.
package p2;

import e.c_2;
import y2.a_2;

public class i_2 {
    public final String backendName;
    public final a_2 priority;
    public final byte[] extras;

    public i_2(String backendName, a_2 priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static c_2 a() {
        return new c_2();
    }
}
