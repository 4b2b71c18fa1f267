// Stand-in for the ads SDK's report pinger: an HTTP GET of the url on a background thread.
package adutil;

import android.content.Context;
import android.util.Log;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ReportPinger {
    public final Context context;
    public final String userAgent;
    public final String url;

    public ReportPinger(Context context, String userAgent, String url) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    public void send() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                Log.w("ReportPinger", "Ping failed: " + url, e);
            }
        }).start();
    }
}
