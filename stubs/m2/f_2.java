// Stand-in for a failure listener: told about an Exception.
package m2;

public interface f_2 {
    void a(Exception e);
}
