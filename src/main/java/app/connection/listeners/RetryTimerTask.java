/*
 * When a banner retry delay expires, posts a BannerReloadTask to the owning listener's activity
 * handler, so the reload runs on that handler's thread. Mode 0 casts the owner to
 * BannerAdListener, and any other mode casts it to OfferingsBannerListener.
 */
package app.connection.listeners;

import java.util.TimerTask;

public final class RetryTimerTask extends TimerTask {
    public final adsdk.AdListener owner;
    public final int mode;

    public RetryTimerTask(adsdk.AdListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ((BannerAdListener) owner).activity.uiHandler.post(new BannerReloadTask(12, this));
                break;
            default:
                ((OfferingsBannerListener) owner).activity.mainHandler.post(new BannerReloadTask(14, this));
        }
    }
}
