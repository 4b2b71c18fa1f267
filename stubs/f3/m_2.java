// Stand-in for the ads service's runtime singleton A, whose c is the intent helper.
package f3;

import j3.n0_2;

public final class m_2 {
    public static final m_2 A = new m_2();
    public final n0_2 c = new n0_2();
}
