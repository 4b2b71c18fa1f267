// Stand-in for Firebase's component registrar processor: lists a registrar's components.
package w5;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {
    List c(ComponentRegistrar registrar);
}
