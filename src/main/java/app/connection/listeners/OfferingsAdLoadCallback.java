/*
 * Load callback for the offerings interstitial. On success it stores the ad on the activity. If
 * the ad has a control object, it also registers an OfferingsAdCallback wrapped in a
 * CallbackWrapper, so that show events finish the activity. On failure it clears the activity's
 * ad.
 */
package app.connection.listeners;

import android.os.RemoteException;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.vu;

import adbinder.AdControl;
import adbinder.CallbackWrapper;
import interstitial.FullScreenAd;
import adload.LoadCallback;

public final class OfferingsAdLoadCallback extends LoadCallback{

    public final OurOfferingsActivity activity;

    public OfferingsAdLoadCallback(OurOfferingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd loadedAd = (FullScreenAd) obj;
        this.activity.interstitialAd = loadedAd;
        OfferingsAdCallback fullScreenContentCallback = new OfferingsAdCallback (this);
        // The cast assumes the loaded ad has this concrete type; any other FullScreenAd throws
        // ClassCastException.
        sm adImpl = (sm) loadedAd;
        try {
            AdControl adControl = adImpl.c;
            if (adControl != null) {
                adControl.setCallback (new CallbackWrapper (fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            vu.i ("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onLoadFailed(admodel.LoadAdError loadError) {
        this.activity.interstitialAd = null;
    }
}
