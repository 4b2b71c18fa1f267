// Stand-in for the ads service's ad request, built from a RequestBuilder.
package admodel;

import android.os.Bundle;

public class AdLoadRequest {
    public final Bundle extras;

    public AdLoadRequest(RequestBuilder builder) {
        this.extras = builder.extras;
    }
}
