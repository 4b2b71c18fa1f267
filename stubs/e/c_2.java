// Stand-in for the data transport context builder.
package e;

import p2.i_2;
import y2.a_2;

public class c_2 {
    private String backendName;
    private a_2 priority;
    public byte[] u;

    public void G(String backendName) {
        this.backendName = backendName;
    }

    public void H(a_2 priority) {
        this.priority = priority;
    }

    /**
     * This builds even with an unset name or priority, whereas the real builder throws.
     */
    public i_2 i() {
        return new i_2(backendName, priority, u);
    }
}
