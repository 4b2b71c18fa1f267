// Stand-in for the ads service's full-screen ad load callback.
package adload;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(z2.m_2 loadError);
}
