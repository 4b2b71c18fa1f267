// Stand-in for a two-slot builder: the caller fills t and u and builds from them.
package v3;

public class e_2 {
    public final int kind;
    public Object t;
    public Object u;

    public e_2(int kind) {
        this.kind = kind;
    }
}
