// Stand-in for the ads SDK's signal source: each fetch asks the wrapped supplier anew.
package com.google.android.gms.internal.ads;

import futures.PendingValue;
import java.util.function.Supplier;

public final class jo0 implements rp0 {
    public final int kind;
    public final Supplier<?> source;

    public jo0(int kind, Supplier<?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int a() {
        return kind;
    }

    @Override
    public PendingValue g() {
        return new PendingValue(source.get());
    }
}
