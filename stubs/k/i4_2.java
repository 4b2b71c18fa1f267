// Stand-in for Firebase's component container: j(type) gives every held instance of that type.
package k;

import java.util.LinkedHashSet;
import java.util.Set;

public class i4_2 {
    private final Object[] items;

    public i4_2(Object... items) {
        this.items = items;
    }

    public Set j(Class type) {
        Set found = new LinkedHashSet();
        for (Object item : items) {
            if (type.isInstance(item)) {
                found.add(item);
            }
        }
        return found;
    }
}
