/*
 * Resets the shared AppOpenAdManager after a full-screen app-open ad is dismissed or fails to
 * show. Both paths clear the held ad and the showing flag, set MyApplication.showAppOpenAd, and
 * then request the next ad.
 */
package app.connection.listeners;

import android.app.Activity;

import com.teldarel.advancedweighingbt.MyApplication;

public final class AdDismissCallback extends adsdk.FullScreenContentCallback {
	public final AppOpenAdManager manager;
	public final tasks.ActionTask completionListener;
	public final Activity activity;

	public AdDismissCallback(AppOpenAdManager manager, tasks.ActionTask completionListener, Activity activity) {
		super(4);
		this.manager = manager;
		this.completionListener = completionListener;
		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// The ad must be cleared first, because loadAd skips the request while an ad is held that
		// is less than four hours old.
		manager.ad = null;
		manager.showing = false;
		MyApplication.showAppOpenAd = true;
		manager.loadAd(activity);
	}

	@Override
	public void onAdFailedToShowFullScreenContent() {
		manager.ad = null;
		manager.showing = false;
		MyApplication.showAppOpenAd = true;

		manager.loadAd(activity);
	}

	@Override
	public void onAdClicked() {
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}
}
