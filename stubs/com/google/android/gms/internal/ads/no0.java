// Stand-in for the ads SDK's cached value: the value, its expiry in elapsed realtime and the clock.
package com.google.android.gms.internal.ads;

import clock.TimeSource;
import futures.PendingValue;

public final class no0 {
    public final PendingValue a;
    public final long b;
    public final TimeSource c;

    public no0(PendingValue value, long lifetime, TimeSource clock) {
        this.a = value;
        this.b = clock.elapsedRealtime() + lifetime;
        this.c = clock;
    }
}
