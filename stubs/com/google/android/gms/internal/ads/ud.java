// Stand-in for the ads service's app open ad: a load succeeds on the main looper; b.s is the
// content callback that a show reports to.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adbinder.CallbackWrapper;
import admodel.AdLoadRequest;
import adload.LoadCallback;

public final class ud {
    public final CallbackWrapper b = new CallbackWrapper(null);

    public static void a(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new ud()));
    }

    public void b(Activity activity) {
        b.show();
    }
}
