package threads;

/**
 * Runs the wrapped task on the thread it is given to.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;

    public WrappedRunnable(Runnable task) {
        this.task = task;
    }

    /**
     * Exceptions from the task reach the running thread unchanged.
     */
    @Override
    public final void run() {
        task.run ();
    }
}
