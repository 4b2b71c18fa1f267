// Stand-in for a Firebase callback interface; no member of it is called.
package m2;

public interface d_2 {
}
