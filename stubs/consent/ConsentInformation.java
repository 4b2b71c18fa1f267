// Stand-in for the consent service's consent information: consent is not required here, so ads
// may be requested; a test may set the status.
package consent;

import android.app.Activity;
import android.content.Context;

public final class ConsentInformation {
    public static ConsentInformation instance;
    public ConsentStatus status = ConsentStatus.NOT_REQUIRED;

    public static ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** Whether ads may be requested. */
    public boolean canRequestAds() {
        return status != ConsentStatus.REQUIRED;
    }

    /** The consent status. */
    public ConsentStatus getConsentStatus() {
        return status;
    }

    /** Updates the consent state; with no form to gather, gathering ends at once. */
    public void requestConsentInfoUpdate(Activity activity, OnConsentFormDismissedListener onGathered,
            OnConsentInfoUpdateFailureListener onFailure) {
        // Never calls onFailure, unlike the real update, which can fail.
        onGathered.onConsentFormDismissed(null);
    }

    public void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
