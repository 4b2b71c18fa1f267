/*
 * Full-screen content callback for the offerings interstitial, which reaches the activity through
 * the load callback that created it. Every event finishes the activity: impression, shown,
 * clicked, failure to show and dismissal. The failure and dismissal cases also clear the
 * activity's interstitialAd reference before finishing.
 */
package app.connection.listeners;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

public final class OfferingsAdCallback extends adsdk.FullScreenContentCallback{
    public final OfferingsAdLoadCallback parent;

    public OfferingsAdCallback(OfferingsAdLoadCallback interstitialAdLoadCallback) {
        super(4);
        this.parent = interstitialAdLoadCallback;
    }

    @Override
    public final void onAdImpression() {
        this.parent.activity.finish ();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.parent.activity.finish ();
    }

    @Override
    public final void onAdClicked() {
        this.parent.activity.finish ();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        OurOfferingsActivity ourOfferingsActivity = this.parent.activity;
        ourOfferingsActivity.interstitialAd = null;
        ourOfferingsActivity.finish ();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        OurOfferingsActivity ourOfferingsActivity = this.parent.activity;
        ourOfferingsActivity.interstitialAd = null;
        ourOfferingsActivity.finish ();
    }
}
