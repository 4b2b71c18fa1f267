// Stand-in for the ads service's holder of a full-screen content callback (field s).
package adbinder;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

public class CallbackWrapper {
    public d_2 s;

    public CallbackWrapper(d_2 s) {
        this.s = s;
    }

    /** No ad can be displayed here: reports "showed" now and "dismissed" on the main looper. */
    public void show() {
        if (s != null) {
            d_2 callback = s;
            callback.h();
            new Handler(Looper.getMainLooper()).post(callback::e);
        }
    }
}
