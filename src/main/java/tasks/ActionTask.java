package tasks;

/**
 * Kind 12 is the app open ad's "show complete" listener, which has nothing left to do for the
 * Application.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * run ignores both kind and target.
     */
    @Override
    public final void run() {
    }
}
