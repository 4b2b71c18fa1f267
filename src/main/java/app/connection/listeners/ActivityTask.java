/*
 * Runnable that drives the offerings activity's ads, chosen by mode: mode 0 shows the stored
 * interstitial ad, and any other mode builds a load request from the activity's request options
 * and loads it into adView.
 */
package app.connection.listeners;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

import admodel.AdLoadRequest;
import admodel.RequestBuilder;

public final class ActivityTask implements Runnable {
    public final int mode;
    public final OurOfferingsActivity activity;

    public ActivityTask(OurOfferingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Needs interstitialAd to be set: OfferingsAdLoadCallback assigns it on load and
                // clears it on failure or dismissal.
                activity.interstitialAd.show (activity);
                break;
            default:
                RequestBuilder adRequestBuilder = new RequestBuilder ().withOptions (this.activity.adRequestOptions);
                AdLoadRequest adRequest = new AdLoadRequest (adRequestBuilder);
                this.activity.adView.loadRequest (adRequest);

        }
    }
}
