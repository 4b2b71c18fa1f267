// Stand-in for the ads service's load error: b is the error code.
package z2;

public class m_2 {
    public final int b;

    public m_2(int b) {
        this.b = b;
    }
}
