// Stand-in for the ads SDK's signal source: a kind number and a pending value.
package com.google.android.gms.internal.ads;

import futures.PendingValue;

public interface rp0 {
    int a();

    PendingValue g();
}
