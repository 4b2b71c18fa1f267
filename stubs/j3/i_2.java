// Stand-in for the ads service's share-dialog host: a is its context.
package j3;

import android.content.Context;

public class i_2 {
    public final Context a;

    public i_2(Context a) {
        this.a = a;
    }
}
