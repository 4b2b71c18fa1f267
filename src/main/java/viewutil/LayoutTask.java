package viewutil;

import android.view.ViewTreeObserver;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

import app.connection.listeners.ActivityTask;

/**
 * Kind 5 waits for the offerings banner container to be laid out, then sizes the banner from its
 * real width and loads it once.
 */
public final class LayoutTask implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        OurOfferingsActivity activity = (OurOfferingsActivity) target;
        // Global layout fires repeatedly; adLoaded limits sizing and loading to the first callback
        // with a laid-out container.
        if (!activity.adLoaded) {
            activity.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            activity.adView.setAdSize(activity.buildAdSize());
            // Posting defers the load until this layout pass has finished.
            activity.mainHandler.post(new ActivityTask(activity, 1));
            activity.adLoaded = true;
        }
    }
}
