// Stand-in for the ads service's banner listener: a = closed, b = failed to load, d = loaded.
package z2;

public abstract class c_2 {
    public void a() {
    }

    public void b(m_2 loadAdError) {
    }

    public void d() {
    }
}
