// Stand-in for the ads SDK's future value: holds the value it was given.
package futures;

public final class PendingValue {
    public final Object value;

    public PendingValue(Object value) {
        this.value = value;
    }
}
