// Stand-in for Firebase's user-agent publisher: the library versions and the shared registry.
package a7;

import java.util.Set;

public class b_2 {
    public final Set libraries;
    public final c_2 registry;

    public b_2(Set libraries, c_2 registry) {
        this.libraries = libraries;
        this.registry = registry;
    }
}
