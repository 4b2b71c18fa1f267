package androidx.activity;

import app.connection.listeners.ActivityTask;
import app.connection.listeners.BannerAdListener;
import app.connection.listeners.ConnectionTask;
import app.connection.listeners.OfferingsBannerListener;
import app.connection.listeners.RetryTimerTask;

/**
 * Banner reloads posted to the main thread: kind 12 retries the main screen's banner load, 13
 * reloads the offerings banner after it closed and 14 retries the offerings banner load.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                new ConnectionTask(((BannerAdListener) ((RetryTimerTask) target).owner).activity, 0).run();
                break;
            case 13:
                new ActivityTask(((OfferingsBannerListener) target).activity, 1).run();
                break;
            default:
                new ActivityTask(((OfferingsBannerListener) ((RetryTimerTask) target).owner).activity, 1).run();
        }
    }
}
