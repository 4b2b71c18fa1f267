// Stand-in for the ads service's interstitial ad: a load succeeds on the main looper.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admodel.AdLoadRequest;
import adload.LoadCallback;

import com.google.android.gms.internal.ads.sm;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        // Never fails, unlike real loads.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new sm()));
    }

    public abstract void show(Activity activity);
}
