package app.connection.listeners;

import com.teldarel.advancedweighingbt.MainActivity;

import java.util.Timer;

/**
 * Banner ad callbacks for the main screen, with a capped retry on error code 3.
 */
public final class BannerAdListener extends adsdk.AdListener {
	public final MainActivity activity;
	private Timer retryTimer;

	public BannerAdListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.bannerAdView.destroy();

		activity.bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

		adsdk.BannerSize screenAdSize = activity.computeAdSize();
		activity.bannerAdView.setAdSize(screenAdSize);

		// Load the banner ad again on the UI thread
		activity.uiHandler.post(new ConnectionTask(activity, 0));
	}

	@Override
	public void onAdFailedToLoad(admodel.LoadAdError loadAdError) {
		switch (loadAdError.code) {
			// Retry with a growing delay when the error code is 3
			case 3:
				++activity.retryCount;
				// At most 20 retries
				if (activity.retryCount < 20) {
					// Delay grows by one second per try, for example the third retry waits 3.5
					// seconds.
					// Only the newest retry timer is kept; cancelling the previous one ends its thread.
					if (retryTimer != null) retryTimer.cancel();
					retryTimer = new Timer();
					retryTimer.schedule(new RetryTimerTask(this, 0), 500 + activity.retryCount * 1000L);
				}
				break;
			default:
		}
	}

	@Override
	public void onAdLoaded() {
		// Reset the retry counter
		activity.retryCount = 0;
	}
}
