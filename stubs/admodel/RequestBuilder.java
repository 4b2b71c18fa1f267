// Stand-in for the ads service's ad request builder: keeps the extras it is given.
package admodel;

import android.os.Bundle;

public class RequestBuilder {
    public Bundle extras = new Bundle();

    public RequestBuilder withOptions(Bundle options) {
        extras.putAll(options);
        return this;
    }
}
