// Stand-in for the ads SDK's result callback: told of a value or of a failure.
package com.google.android.gms.internal.ads;

public interface t41 {
    void c(Object value);

    void t(Throwable error);
}
