// Stand-in for a Material text-field listener type; no member of it is called.
package i5;

public interface w_2 {
}
