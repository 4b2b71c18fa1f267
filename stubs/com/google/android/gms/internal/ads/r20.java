// Stand-in for the ads SDK's provider of the ad client info.
package com.google.android.gms.internal.ads;

import adclient.AdClientInfo;

public interface r20 {
    AdClientInfo a_8();
}
