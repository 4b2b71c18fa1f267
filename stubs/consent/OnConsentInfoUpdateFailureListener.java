// Stand-in for the consent service's listener that is told when a consent info update fails.
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
}
