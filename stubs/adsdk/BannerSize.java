// Stand-in for the ads service's banner size: an anchored adaptive size for a width in dp.
package adsdk;

import android.content.Context;

public class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The height is 15% of the width, kept between 50 and 90 dp. */
    public static BannerSize anchoredAdaptive(Context context, int widthDp) {
        return new BannerSize(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}
