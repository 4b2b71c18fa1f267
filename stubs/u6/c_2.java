// Stand-in for Firebase's rollout assignment; no member of it is called.
package u6;

public interface c_2 {
}
