// Stand-in for the custom tabs intent: w() opens the URI with the prepared intent.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class l4_2 {
    public final Intent intent;

    public l4_2(Intent intent, int shareState, Object startAnimationBundle) {
        this.intent = intent;
    }

    public void w(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent);
    }
}
