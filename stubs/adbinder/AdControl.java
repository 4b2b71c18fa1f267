// Stand-in for the ads service's remote control of a loaded interstitial.
package adbinder;

import android.os.RemoteException;

public class AdControl {
    public CallbackWrapper callback = new CallbackWrapper(null);

    public void setCallback(CallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
