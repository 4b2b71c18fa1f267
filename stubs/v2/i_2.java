// Stand-in for the data transport store's function type.
package v2;

public interface i_2 {
    Object apply(Object input);
}
