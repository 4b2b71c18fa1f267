// Stand-in for the ads service's banner listener.
package adsdk;

import admodel.LoadAdError;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
