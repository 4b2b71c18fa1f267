// Stand-in for Firebase's component factory: builds a component from a container.
package w5;

import k.i4_2;

public interface f_2 {
    Object b(i4_2 container);
}
