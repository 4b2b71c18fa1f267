// Stand-in for Firebase's library version entry; no member of it is called.
package a7;

public interface a_2 {
}
