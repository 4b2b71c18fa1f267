package com.teldarel.advancedweighingbt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsdk.BannerView;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import admodel.LoadAdError;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OurOfferingsActivityTest {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static ActivityController<OurOfferingsActivity> open() {
        ActivityController<OurOfferingsActivity> c = Robolectric.buildActivity(OurOfferingsActivity.class).setup();
        idle();
        return c;
    }

    static View row(OurOfferingsActivity a, int p) {
        return a.offeringsList.findViewHolderForAdapterPosition(p).itemView;
    }

    @Test public void exitDialogOpensFiveOfferings() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.onBackPressed();
        m.exitDialog.findViewById(R.id.ourOfferingsButton).performClick();
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(OurOfferingsActivity.class.getName(), i.getComponent().getClassName());
        OurOfferingsActivity a = Robolectric.buildActivity(OurOfferingsActivity.class, i).setup().get();
        idle();
        assertEquals(5, a.offeringsList.getAdapter().getItemCount());
        for (int p = 0; p < 5; p++) {
            View r = row(a, p);
            assertEquals(a.offerings.get(p).title, ((TextView) r.findViewById(R.id.linkTitleTextView)).getText());
            assertEquals(a.offerings.get(p).description, ((TextView) r.findViewById(R.id.linkDescriptiveText)).getText());
            BitmapDrawable d = (BitmapDrawable) ((ImageView) r.findViewById(R.id.linkImageView)).getDrawable();
            assertNotNull(d.getBitmap());
            assertSame(a.offerings.get(p).image, d.getBitmap());
        }
        assertEquals("Weight Barcode Label Generator", a.offerings.get(0).title);
    }

    @Test public void rowAndGoOpenTheirLinkElseToast() {
        OurOfferingsActivity a = open().get();
        row(a, 2).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(a.offerings.get(2).url, i.getDataString());
        assertTrue(i.hasExtra("android.support.customtabs.extra.SESSION"));
        row(a, 1).findViewById(R.id.goToLinkButton).performClick();
        assertEquals(a.offerings.get(1).url, shadowOf(a).getNextStartedActivity().getDataString());
        shadowOf(a.getApplication()).checkActivities(true);
        row(a, 0).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("does not support opening this link"));
    }

    @Test public void backShowsLoadedAdElseFinishes() {
        OurOfferingsActivity a = open().get();
        assertNotNull(a.interstitialAd);
        a.findViewById(R.id.ourOfferingsBackButton).performClick();
        idle();
        assertNull(a.interstitialAd);
        assertTrue(a.isFinishing());
        OurOfferingsActivity b = open().get();
        b.interstitialAd = null;
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(b.isFinishing());
    }

    @Test public void bannerLoadsRetriesReloadsAndFollowsAppOpenFlag() throws Exception {
        ActivityController<OurOfferingsActivity> c = open();
        OurOfferingsActivity a = c.get();
        BannerView v = a.adView;
        assertEquals(a.getResources().getConfiguration().screenWidthDp, v.adSize.width);
        assertEquals("bottom", v.request.extras.getString("collapsible"));
        assertNotNull(v.request.extras.getString("collapsible_request_id"));
        v.request = null;
        v.listener.onAdFailedToLoad(new LoadAdError(3));
        for (int t = 0; t < 100 && v.request == null; t++) { Thread.sleep(50); idle(); }
        assertNotNull(v.request);
        v.request = null;
        v.listener.onAdClosed();
        idle();
        assertNotNull(v.request);
        MyApplication.showAppOpenAd = true;
        c.pause().resume();
        assertEquals(View.VISIBLE, v.getVisibility());
        MyApplication.showAppOpenAd = false;
        c.pause().resume();
        assertEquals(View.GONE, v.getVisibility());
    }
}
