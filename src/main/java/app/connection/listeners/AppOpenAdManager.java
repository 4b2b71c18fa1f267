package app.connection.listeners;

import android.app.Activity;

import adsdk.AppOpenAd;

import java.util.Date;

/**
 * Holds at most one app open ad and starts at most one load at a time.
 */
public final class AppOpenAdManager {
    public boolean loading;
    public long loadTime;
    public AppOpenAd ad;
    public boolean showing;

    public final void loadAd(Activity activity) {
        // Loads only when idle and either no ad is held or the held one is at least four hours
        // old.
        if (loading || !(ad == null || (new Date()).getTime() - loadTime >= 3600 * 4 * 1000)) return;
        // set the loading flag to true so we don't get more than 1 requests
        loading = true;
        AppOpenAd.load(activity, "YOUR_APP_OPEN_AD_UNIT_ID", new admodel.AdLoadRequest(new admodel.RequestBuilder()), new AppOpenLoadCallback(this));
    }
}
