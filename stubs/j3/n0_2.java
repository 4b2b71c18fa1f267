// Stand-in for the ads service's intent helper: o() starts the intent.
package j3;

import android.content.Context;
import android.content.Intent;

public final class n0_2 {
    public static void o(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
