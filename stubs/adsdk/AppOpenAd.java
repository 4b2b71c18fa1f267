// Stand-in for the ads service's app open ad: a load succeeds on the main looper; callbacks.callback
// is the content callback that a show reports to.
package adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adbinder.CallbackWrapper;
import admodel.AdLoadRequest;
import adload.LoadCallback;

public final class AppOpenAd {
    public final CallbackWrapper callbacks = new CallbackWrapper(null);

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        // Always succeeds; a real load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new AppOpenAd()));
    }

    public void show(Activity activity) {
        callbacks.show();
    }
}
