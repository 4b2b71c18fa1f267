// Stand-in for the ads service's start-up entry: reports completion on the main looper.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tasks.AsyncResult;
import tasks.CompletionListener;

public final class AdsService {
    public static void initialize(Context context, CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new AsyncResult()));
    }
}
