// Stand-in for the ads service's full-screen ad load callback.
package adload;

import admodel.LoadAdError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadAdError loadError);
}
