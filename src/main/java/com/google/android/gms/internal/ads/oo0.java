/*
 * Caches the PendingValue produced by the wrapped source, so repeated g() calls reuse one result
 * instead of calling the source again. Each cache entry is a no0 built from the source's result,
 * the lifetime d and the time source, and is held in an AtomicReference. An entry is reused while
 * its b field is not earlier than the current elapsedRealtime, and is replaced otherwise.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import clock.SystemTimeSource;
import clock.TimeSource;

import futures.PendingValue;

import java.util.concurrent.atomic.AtomicReference;

public final class oo0 implements rp0 {
    public final TimeSource b;
    public final rp0 c;
    public final long d;
    public final AtomicReference a = new AtomicReference();

    public oo0(jo0 jo0Var, long j, TimeSource timeSource) {
        this.b = timeSource;
        this.c = jo0Var;
        this.d = j;
    }

    @Override // com.google.android.gms.internal.ads.rp0
    public final int a() {
        return 16;
    }

    @Override // com.google.android.gms.internal.ads.rp0
    public final PendingValue g() {
        no0 no0Var = (no0) this.a.get();
        if (no0Var != null) {
            ((SystemTimeSource) no0Var.c).getClass();
            if (no0Var.b >= SystemClock.elapsedRealtime()) {
                return no0Var.a;
            }
        }
        no0 no0Var2 = new no0(this.c.g(), this.d, this.b);
        this.a.set(no0Var2);
        return no0Var2.a;
    }
}
