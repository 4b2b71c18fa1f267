/*
 * Static helpers. Two of them look up or build a high-importance notification channel under the
 * same fixed id. One loads the seven-segment font resource, and one turns on unbuffered I/O
 * detection in a StrictMode thread policy builder.
 */
package app.connection.listeners;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.StrictMode;

import com.teldarel.advancedweighingbt.R;

public abstract class NotificationAndFontHelper
{
    public static NotificationChannel getChannel(NotificationManager manager)
    {
        // Null means no channel with this id exists yet.
        return manager.getNotificationChannel ("com.google.android.gms.availability");
    }

    public static NotificationChannel createChannel(String channelName)
    {
        return new NotificationChannel ("com.google.android.gms.availability",channelName,
                NotificationManager.IMPORTANCE_HIGH
        );
    }


    public static Typeface loadFont(Resources resources)
    {
        return resources.getFont (R.font.sevensegment);
    }

    public static void applyUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder builder)
    {
        builder.detectUnbufferedIo ();
    }
}
