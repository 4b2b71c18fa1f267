package app.connection.listeners;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

/**
 * Every ad end path closes the offerings screen; the two paths that also clear the stored ad keep
 * it from being shown again.
 */
public final class OfferingsAdCallback extends androidx.activity.result.d_2{
    public final OfferingsAdLoadCallback parent;

    public OfferingsAdCallback(OfferingsAdLoadCallback interstitialAdLoadCallback) {
        super(4);
        this.parent = interstitialAdLoadCallback;
    }

    @Override
    public final void g() {
        this.parent.activity.finish ();
    }

    @Override
    public final void h() {
        this.parent.activity.finish ();
    }

    @Override
    public final void d() {
        this.parent.activity.finish ();
    }

    @Override
    public final void f() {
        OurOfferingsActivity ourOfferingsActivity = this.parent.activity;
        ourOfferingsActivity.interstitialAd = null;
        ourOfferingsActivity.finish ();
    }

    @Override
    public final void e() {
        OurOfferingsActivity ourOfferingsActivity = this.parent.activity;
        ourOfferingsActivity.interstitialAd = null;
        ourOfferingsActivity.finish ();
    }
}
