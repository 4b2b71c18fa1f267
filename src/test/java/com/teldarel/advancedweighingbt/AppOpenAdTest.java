package com.teldarel.advancedweighingbt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.startup.InitializationProvider;
import app.connection.listeners.AdDismissCallback;
import app.connection.listeners.AppOpenAdManager;
import adsdk.AppOpenAd;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test public void foregroundLoadsThenShowsAppOpenAd() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.teldarel.advancedweighingbt.androidx-startup");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAdManager s = app.adState;
        assertTrue(MyApplication.showAppOpenAd);
        AppOpenAd first = s.ad;
        assertNotNull(first);
        assertTrue(s.loadTime > 0);
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        c.start().resume();
        assertTrue(s.showing);
        assertFalse(MyApplication.showAppOpenAd);
        assertTrue(first.callbacks.callback instanceof AdDismissCallback);
        assertSame(c.get(), app.currentActivity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(s.showing);
        assertTrue(MyApplication.showAppOpenAd);
        assertNotNull(s.ad);
        assertNotSame(first, s.ad);
    }
}
