// Stand-in for Firebase's rollout assignment subscriber.
package u6;

public interface a_2 {
    void e(c_2 assignment);
}
