/*
 * Bundles the image, link URL, title and description of one offerings row as immutable fields,
 * each set once by the constructor.
 */
package helpers;

import android.graphics.Bitmap;

/**
 * One row of the offerings list.
 */
public final class OfferingItem {
    public final Bitmap image;
    public final String url;
    public final String title;
    public final String description;

    public OfferingItem(Bitmap image, String url, String title, String description) {
        this.image = image;
        this.url = url;
        this.title = title;
        this.description = description;
    }
}
