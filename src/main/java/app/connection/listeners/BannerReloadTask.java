package app.connection.listeners;

/**
 * Banner reloads posted to the main thread: kind 12 retries the main screen's banner load, 13
 * reloads the offerings banner after it closed and 14 retries the offerings banner load.
 */
public final class BannerReloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public BannerReloadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The casts assume each kind's target shape and throw ClassCastException on a mismatched
        // target.
        switch (kind) {
            case 12:
                new ConnectionTask(((BannerAdListener) ((RetryTimerTask) target).owner).activity, 0).run();
                break;
            case 13:
                new ActivityTask(((OfferingsBannerListener) target).activity, 1).run();
                break;
            // Kind 14 and any other kind take this path, so the target must be a RetryTimerTask
            // owned by an OfferingsBannerListener.
            default:
                new ActivityTask(((OfferingsBannerListener) ((RetryTimerTask) target).owner).activity, 1).run();
        }
    }
}
