// Stand-in for the consent service's consent information: consent is not required here, so ads
// may be requested; a test may set the status.
package l5;

import android.app.Activity;
import android.content.Context;

public final class ConsentInformation {
    public static ConsentInformation instance;
    public d_2 status = d_2.NOT_REQUIRED;

    public static ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** Whether ads may be requested. */
    public boolean a() {
        return status != d_2.REQUIRED;
    }

    /** The consent status. */
    public d_2 b() {
        return status;
    }

    /** Updates the consent state; with no form to gather, gathering ends at once. */
    public void requestConsentInfoUpdate(Activity activity, a_2 onGathered, b_2 onFailure) {
        onGathered.a(null);
    }

    public void showPrivacyOptionsForm(Activity activity, a_2 onDismissed) {
        onDismissed.a(null);
    }
}
