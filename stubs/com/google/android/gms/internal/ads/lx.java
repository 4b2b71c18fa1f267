// Stand-in for the ads SDK's ad webview host: its context, client info and SDK version info.
package com.google.android.gms.internal.ads;

import adclient.AdClientInfo;
import android.content.Context;

public class lx {
    public final Context context;
    public final AdClientInfo info;
    public final Version version;

    public lx(Context context, AdClientInfo info, String sdkVersion) {
        this.context = context;
        this.info = info;
        this.version = new Version(sdkVersion);
    }

    public Context getContext() {
        return context;
    }

    public AdClientInfo r() {
        return info;
    }

    public Version m() {
        return version;
    }

    public static final class Version {
        public final String s;

        public Version(String s) {
            this.s = s;
        }
    }
}
