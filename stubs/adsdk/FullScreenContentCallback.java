// Stand-in for the ads service's full-screen content callback.
package adsdk;

public abstract class FullScreenContentCallback {
    public final int kind;

    public FullScreenContentCallback(int kind) {
        this.kind = kind;
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * This takes no argument, while the ads service's callback receives an AdError.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
