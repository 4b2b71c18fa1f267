/*
 * Shows an app-open ad each time the whole process comes to the foreground. Activity callbacks
 * keep currentActivity pointing at the latest started activity. The process ON_START event,
 * dispatched through the generated lifecycle adapter, either shows a loaded ad over that activity
 * or starts a new load. The static showAppOpenAd flag records which branch ran, and
 * OurOfferingsActivity reads it to decide whether its banner is visible.
 */
package com.teldarel.advancedweighingbt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.connection.listeners.AdDismissCallback;
import app.connection.listeners.AppOpenAdManager;

import java.util.Date;

import adsdk.AppOpenAd;

import tasks.ActionTask;

public class MyApplication
        extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAdManager adState;

    public Activity currentActivity;
    public static boolean showAppOpenAd;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The manager starts with no ad and a load time of 0, so the first foreground event always
        // takes the load branch.
        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.ad = null;
        appOpenAdManager.loading = false;
        appOpenAdManager.showing = false;
        appOpenAdManager.loadTime=0L;

        adState=appOpenAdManager;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is on screen, newly started activities are not recorded, so currentActivity
        // stays on the activity the ad was shown over.
        if (!this.adState.showing) {
            this.currentActivity = activity;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        showAppOpenAd=false;
        AppOpenAdManager appOpenAdManager = this.adState;
        Activity activity = this.currentActivity;
        ActionTask onAdDismissed = new ActionTask(12,this);
        if (!appOpenAdManager.showing) {
            // A loaded ad is only used within four hours of loading
            if (appOpenAdManager.ad == null || new Date().getTime() - appOpenAdManager.loadTime >= 14400000L) {
                showAppOpenAd=true;
                appOpenAdManager.loadAd(activity);
            } else {
                AppOpenAd ad = appOpenAdManager.ad;
                ad.callbacks.callback = new AdDismissCallback(appOpenAdManager, onAdDismissed, activity);
                appOpenAdManager.showing = true;
                ad.show(activity);
            }
        }
    }

    /**
     * The remaining activity callbacks are required by the interface and do nothing.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
