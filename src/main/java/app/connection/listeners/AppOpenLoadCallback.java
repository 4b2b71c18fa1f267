/*
 * Receives the result of an AppOpenAdManager load request. On success it stores the ad and stamps
 * loadTime for the manager's four-hour age check. In both outcomes it clears loading so that a
 * later loadAd call can proceed.
 */
package app.connection.listeners;

import android.util.Log;

import adsdk.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends adload.LoadCallback {
	public final AppOpenAdManager manager;

	public AppOpenLoadCallback(AppOpenAdManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onLoaded(Object loadedAd) {
		AppOpenAd ad = (AppOpenAd) loadedAd;
		manager.ad = ad;
		manager.loading = false;
		manager.loadTime = (new Date()).getTime();
		Log.v("SHOW_APP_OPEN", "Ad Loaded");
	}

	@Override
	public void onLoadFailed(admodel.LoadAdError loadAdError) {
		Log.v("SHOW_APP_OPEN", "Ad Failed To Load");
		manager.loading = false;
	}
}
