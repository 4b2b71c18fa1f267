package base;

/**
 * Common base of the app's executors; kind tells them apart.
 */
public abstract class ExecutorBase {
    public final int kind;

    /**
     * kind is fixed at construction, since the field is final.
     */
    public ExecutorBase(int kind) {
        this.kind = kind;
    }
}
