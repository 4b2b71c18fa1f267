/*
 * Runs when the consent form closes: it logs any form error under the tag CONSENT, starts ads once
 * consent allows requesting them, and rebuilds the options menu while consent is still required.
 */
package app.connection.listeners;

import android.util.Log;

import com.teldarel.advancedweighingbt.MainActivity;

public final class ConsentListener implements consent.OnConsentFormDismissedListener {

    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(consent.FormError formError) {
        MainActivity activity = this.activity;
        if (formError != null) {
            Log.w("CONSENT", String.format("%s: %s", formError.errorCode, formError.message));
        }
        if (activity.consentInformation.canRequestAds()) {
            activity.initializeAds();
        }
        // The two checks are independent, so ads can start and the menu can be rebuilt on the same
        // dismissal.
        if (activity.consentInformation.getConsentStatus() == consent.ConsentStatus.REQUIRED) {
            activity.invalidateOptionsMenu();
        }
    }
}
