/*
 * Presents a fixed list of app store links, with an adaptive banner at the bottom and an
 * interstitial that is requested when the screen is created. The offerings list feeds a
 * RecyclerView through LinkAdapter, which gets this activity as its listener, and openOfferingLink
 * turns a list position into a Custom Tabs VIEW intent. On every resume the banner's visibility
 * follows MyApplication.showAppOpenAd.
 */
package com.teldarel.advancedweighingbt;

import adsdk.BannerSize;
import adsdk.BannerView;
import admodel.AdLoadRequest;
import admodel.RequestBuilder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.app.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.l4_2;

import compat.ClickTask;

import java.util.ArrayList;
import java.util.UUID;

import app.connection.listeners.ActivityTask;
import app.connection.listeners.LinkAdapter;
import helpers.OfferingItem;
import app.connection.listeners.OfferingsAdLoadCallback;
import app.connection.listeners.OfferingsBannerListener;
import app.connection.listeners.LinkSelectionListener;

import interstitial.FullScreenAd;

import viewutil.LayoutTask;

public class OurOfferingsActivity extends ComponentActivity implements LinkSelectionListener {
    /**
     * Set to this in onCreate and null before then.
     */
    public OurOfferingsActivity activity;
    public static final int DEFAULT_VALUE= 0;


    public Handler mainHandler=null;
    public Bundle adRequestOptions=null;

    public boolean adLoaded=false;
    /**
     * onBackPressed treats any non-null value as an ad ready to show.
     */
    public FullScreenAd interstitialAd;

    public FrameLayout adViewContainer=null;
    public BannerView adView=null;

    /**
     * A position in this list is the index that openOfferingLink receives, and LinkAdapter is
     * given this same list object.
     */
    public final ArrayList<OfferingItem> offerings=new ArrayList<>();

    public RecyclerView offeringsList;

    public final BannerSize buildAdSize() {
        // Determine the screen width to use for the ad width.
        int adWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;

        // The container width is in pixels and is 0 until the container has been laid out, which
        // is still the case when onCreate calls this method.
        float width=adViewContainer.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (width == 0.0f) {
            width = adWidthPixels;
        }

        // Converts pixels to dp and truncates: a 1080 px screen at density 2.75 gives 1080 / 2.75
        // = 392.7, so 392 dp.
        int adWidth = (int) (width / getResources().getDisplayMetrics().density);

        // Get Adaptive ad size and return for setting on the ad view.
        return BannerSize.anchoredAdaptive(this, adWidth);
    }

    @Override
    public final void onBackPressed() {
        if(interstitialAd!=null) {
            // Posting to the main looper runs the interstitial handling after this callback
            // returns, and the activity is not finished here.
            mainHandler.post(new ActivityTask(this, 0));
            return;
        }
        else {
            finish();
        }
        // Reached only without an interstitial, so the default back handling runs after finish().
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_our_offerings);

        activity=this;

        mainHandler=new Handler(Looper.getMainLooper());

        adViewContainer=findViewById(R.id.ourOffering_adView_container);

        adView =new BannerView(this);


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        BannerSize adSize=buildAdSize();
        // adSize.height is in dp, so it is multiplied by density: a 50 dp banner at density 2.75
        // reserves 137 px before any ad arrives.
        adViewContainer.setMinimumHeight((int) (adSize.height * density));

        // Extras for a collapsible banner anchored at the bottom of the screen.
        adRequestOptions = new Bundle();
        adRequestOptions.putString("collapsible", "bottom");
        // A new random id is generated on each activity creation.
        adRequestOptions.putString("collapsible_request_id", UUID.randomUUID().toString());
        adViewContainer.addView(adView);

        ViewTreeObserver viewTreeObserver = adViewContainer.getViewTreeObserver();
        // Global layout callbacks run after the container has been measured, when its width is no
        // longer 0.
        viewTreeObserver.addOnGlobalLayoutListener(new LayoutTask(5,this));
        adView.setAdListener(new OfferingsBannerListener(this));

        RequestBuilder requestBuilder = new RequestBuilder();

        // The interstitial is requested with an empty request from a fresh RequestBuilder, and the
        // result goes to OfferingsAdLoadCallback, not back to this method.
        FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000",new AdLoadRequest(requestBuilder), new OfferingsAdLoadCallback(this));

        // Offering Items
        offerings.add(new OfferingItem(BitmapFactory.decodeResource(activity.getResources(),R.drawable.weightbarcode),
                "https://play.google.com/store/apps/details?id=com.example.apps.weightbarcodelabelgenerator",
                "Weight Barcode Label Generator",
                "Generate Barcode by Weight and Item Code. Print label(s) on Thermal Printer"));

        // The order of these adds fixes positions 0 to 4, which openOfferingLink indexes. Each
        // bitmap is decoded synchronously from a drawable resource.
        offerings.add(new OfferingItem(BitmapFactory.decodeResource(activity.getResources(),R.drawable.eklaxlogo),
                "https://play.google.com/store/apps/dev?id=1000000000000000000",
                "Our App Showcase (Sample Studio)",
                "A showcase of Android apps developed by Sample Studio"));

        offerings.add(new OfferingItem(BitmapFactory.decodeResource(activity.getResources(),R.drawable.sudokusolver),
                "https://play.google.com/store/apps/details?id=com.example.apps.stepsudokusolver",
                "Sudoku Solver with Explainer",
                "Simply add your Sudoku Puzzle and get Solution. Get step by step instructions on how to solve puzzle"));

        offerings.add(new OfferingItem(BitmapFactory.decodeResource(activity.getResources(),R.drawable.playandcoachicon),
                "https://play.google.com/store/apps/details?id=com.example.apps.com.example.apps.playsudokuwithcoach",
                "Sudoku Puzzle Excellence 101",
                "Simple and Fun Sudoku Puzzles with Hints and Solver"));

        offerings.add(new OfferingItem(BitmapFactory.decodeResource(activity.getResources(),R.drawable.basicbilling),
                "https://play.google.com/store/apps/details?id=com.example.apps.easybasicretailbilling",
                "EazyBilling - Hassle Free Easy To Use Billing",
                "Create and Print/ Share Bills Easily. Generate Sales Reports"));

        // Prepare Offerings list
        offeringsList=findViewById(R.id.ourOfferingsRecyclerView);
        // The list is vertical and not reversed, so position 0 is shown at the top.
        offeringsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        LinkAdapter linkAdapter=new LinkAdapter();
        // The adapter holds a reference to offerings itself, not a copy.
        linkAdapter.items=offerings;
        linkAdapter.listener=this;
        offeringsList.setAdapter(linkAdapter);


        // Prepare Back button
        Button backButton=findViewById(R.id.ourOfferingsBackButton);
        backButton.setOnClickListener(new ClickTask(3,this));

    }

    public final void openOfferingLink(int index) {
        l4_2 customTabsIntent;
        Intent intent=new Intent(Intent.ACTION_VIEW);
        // A freshly created intent has no extras, so the session key is always added here; a null
        // binder under that key marks the intent as a Custom Tabs request with no bound session.
        if(!intent.hasExtra("android.support.customtabs.extra.SESSION")){
            Bundle bundle = new Bundle();
            BundleCompat.putBinder(bundle,"android.support.customtabs.extra.SESSION",null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        customTabsIntent = new l4_2(intent, 3, null);
        try {
            // index must be between 0 and offerings.size() - 1, or get throws
            // IndexOutOfBoundsException before anything is launched.
            customTabsIntent.w(this, Uri.parse(offerings.get(index).url));
        } catch (ActivityNotFoundException e) {
            // Only a missing handler activity is caught, and the user sees a toast instead of a
            // crash.
            Toast.makeText(activity,"Your Device does not support opening this link",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused and resumed together with the activity.
        adView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adView.resume();

        // Show or hide the banner depending on the app open ad state
        if(MyApplication.showAppOpenAd){
            Log.v("SHOW_APP_OPEN","TRUE");
            adView.setVisibility(View.VISIBLE);
        }else{
            Log.v("SHOW_APP_OPEN","FALSE");
            // GONE takes the banner out of the layout instead of only hiding it.
            adView.setVisibility(View.GONE);
        }
    }


}
