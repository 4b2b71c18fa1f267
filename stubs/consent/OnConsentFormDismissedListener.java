// Stand-in for the consent service's listener that is told when consent gathering has ended.
package consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
}
