/*
 * Checks that a channel built by NotificationAndFontHelper.createChannel and registered with the
 * NotificationManager is the one getChannel returns, compared by its name. It also checks that
 * loadFont returns a typeface from the application's resources.
 */
package app.connection.listeners;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationAndFontHelperTest {
    @Test
    public void createdChannelIsFoundAndFontLoads() {
        Context ctx = RuntimeEnvironment.getApplication();
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(NotificationAndFontHelper.createChannel("Play services"));
        assertEquals("Play services", NotificationAndFontHelper.getChannel(nm).getName());
        assertNotNull(NotificationAndFontHelper.loadFont(ctx.getResources()));
    }
}
