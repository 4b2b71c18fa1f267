// Stand-in for the consent service's form error: an error code and its message.
package l5;

public class f_2 {
    public final int a;
    public final String b;

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
