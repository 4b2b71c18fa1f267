// Stand-in for the ads service's interstitial implementation: c is its control.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adbinder.AdControl;
import interstitial.FullScreenAd;

public final class sm extends FullScreenAd {
    public final AdControl c = new AdControl();

    @Override
    public void show(Activity activity) {
        c.callback.show();
    }
}
