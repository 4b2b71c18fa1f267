// Stand-in for the ads service's holder of a full-screen content callback.
package adbinder;

import android.os.Handler;
import android.os.Looper;

import adsdk.FullScreenContentCallback;

public class CallbackWrapper {
    public FullScreenContentCallback callback;

    public CallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** No ad can be displayed here: reports "showed" now and "dismissed" on the main looper. */
    public void show() {
        if (callback != null) {
            FullScreenContentCallback shown = callback;
            shown.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
        }
    }
}
