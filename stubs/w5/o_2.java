// Stand-in for Firebase's Lazy: creates its value on the first get() and keeps it.
package w5;

import java.util.function.Supplier;

public class o_2 {
    private Supplier factory;
    private Object value;

    public o_2(Supplier factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
