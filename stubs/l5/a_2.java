// Stand-in for the consent service's listener that is told when consent gathering has ended.
package l5;

public interface a_2 {
    void a(f_2 formError);
}
