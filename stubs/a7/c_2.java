// Stand-in for Firebase's global library version registry; u holds the shared instance.
package a7;

public class c_2 {
    public static c_2 u;
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
