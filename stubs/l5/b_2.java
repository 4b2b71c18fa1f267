// Stand-in for the consent service's listener that is told when a consent info update fails.
package l5;

public interface b_2 {
    void d(f_2 formError);
}
