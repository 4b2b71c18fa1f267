package app.connection.listeners;

import android.util.Log;

import com.teldarel.advancedweighingbt.MainActivity;

public final class ConsentListener implements l5.a_2 {

    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l5.f_2 formError) {
        MainActivity activity = this.activity;
        // The error is only logged. Ads and the menu are still updated even when gathering consent
        // failed.
        if (formError != null) {
            Log.w("CONSENT", String.format("%s: %s", formError.a, formError.b));
        }
        if (activity.consentInformation.a()) {
            activity.initializeAds();
        }
        // The menu is rebuilt when consent is required, so its items can reflect that state.
        if (activity.consentInformation.b() == l5.d_2.REQUIRED) {
            activity.invalidateOptionsMenu();
        }
    }
}
