package app.connection.listeners;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

import java.util.Timer;

/**
 * Banner callbacks for the offerings screen; count drives the retry cap and delay on error code 3.
 */
public final class OfferingsBannerListener extends adsdk.AdListener {
	public final OurOfferingsActivity activity;
	public int count;
	private Timer retryTimer;

	public OfferingsBannerListener(OurOfferingsActivity activity) {
		super();
		this.activity = activity;
		count = 0;
	}

	@Override
	public void onAdClosed() {
		activity.mainHandler.post(new BannerReloadTask(13, this));
	}

	@Override
	public void onAdFailedToLoad(admodel.LoadAdError loadAdError) {
		switch (loadAdError.code) {
			// Retry with a growing delay when the error code is 3
			case 3:
				++count;
				// At most 20 retries
				if (count < 20) {
					// Delay is 500 ms plus one second per attempt, for example 5.5 seconds on the
					// fifth.
					// Only the newest retry timer is kept; cancelling the previous one ends its thread.
					if (retryTimer != null) retryTimer.cancel();
					retryTimer = new Timer();
					retryTimer.schedule(new RetryTimerTask(this, 1), 500 + count * 1000L);
				}
				break;
			default:
		}
	}

	@Override
	public void onAdLoaded() {
		++count;
	}
}
