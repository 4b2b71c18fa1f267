package compat;

import android.view.View;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

/**
 * Kind 3 is the offerings screen's back button, which runs the same path as the system back.
 */
public final class ClickTask implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not checked, so the target must be an OurOfferingsActivity or the cast throws.
     */
    @Override
    public final void onClick(View view) {
        ((OurOfferingsActivity) target).onBackPressed();
    }
}
