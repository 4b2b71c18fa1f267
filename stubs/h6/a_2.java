// Stand-in for the crash report transform; b is its shared instance.
package h6;

public class a_2 {
    public static final a_2 b = new a_2();
}
