// Stand-in for the ads service's banner view: shows nothing, and a load tells its listener it loaded.
package adsdk;

import android.content.Context;
import android.view.View;

import admodel.AdLoadRequest;

public class BannerView extends View {
    public AdListener listener;
    public BannerSize adSize;
    public AdLoadRequest request;

    public BannerView(Context context) {
        super(context);
    }

    /** Takes the width it is given and the banner height of its size (none before a size is set). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize == null ? 0 : (int) (adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadRequest(AdLoadRequest request) {
        // Reports loaded synchronously and never fails; the real banner loads asynchronously.
        this.request = request;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
