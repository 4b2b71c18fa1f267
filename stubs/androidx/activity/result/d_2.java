// Stand-in for the ads service's full-screen content callback: d clicked, e dismissed,
// f failed to show, g impression, h showed.
package androidx.activity.result;

public abstract class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
