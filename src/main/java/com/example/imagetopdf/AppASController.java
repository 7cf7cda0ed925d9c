/*
 * Application subclass that, at process start, initializes Mobile Ads, preloads one interstitial
 * and one app-open ad, and reads the ad-free purchase flag from default shared preferences. A
 * connectivity broadcast receiver reloads both ads whenever the reported status is anything but
 * disconnected. Activity lifecycle callbacks keep track of the current activity and point a static
 * listener at the most recently resumed ParentASActivity, so it can be told when an interstitial
 * closes. Static fields are shared with other classes, and onCreate must run first because
 * loadInterstitialAd reads the unit id through sAPContext.
 */
package com.example.imagetopdf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppASController extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Application context kept statically so that static methods can read resources; it stays null
     * until onCreate assigns it.
     */
    private static Context sAPContext;
    private static AppASController mInstance;
    /**
     * Holds a ready interstitial, or null when none is ready: it is set on load, cleared when
     * loading fails and cleared once the ad has shown.
     */
    public static InterstitialAd mInterstitialASAd;
    /**
     * A non-null value marks an app-open ad as available, and fetchASAppOpenAd skips loading while
     * it is set.
     */
    private AppOpenAd appOpenASAd = null;
    /**
     * The last activity that was started or resumed; it is set to null whenever any activity is
     * destroyed.
     */
    public Activity currentASActivity;
    /**
     * One-shot flag that the next process-level onStart clears and then returns on.
     */
    public static boolean doNotShowOpenApp = false;
    private static boolean isShowingAd = false;
    public static int INTER_AD_COUNT=0;
    public static final int INTER_AD_MAX_LIMIT = 2;
    public static final String PRODUCT_ID = "remove_ads";
    /**
     * Key in the default shared preferences whose value is copied into isInAppPurchased at
     * startup.
     */
    public static String IS_ADS_FREE_VERSION= "is_in_app_purchased" ;
    /**
     * Points at the last resumed ParentASActivity and is notified after an interstitial is
     * dismissed or fails to show.
     */
    public static ASCustomAdMobInterstitialAdListener customAdMobASInterstitialAdListener;

    private AppOpenAd.AppOpenAdLoadCallback appOpenASAdLoadCallback;
    public static boolean isInAppPurchased;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before any ad loads, because loadInterstitialAd reads
        // sAPContext.
        mInstance = this;
        sAPContext = getApplicationContext();
        this.registerActivityLifecycleCallbacks(this);

        // The completion listener is empty, so the ad loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(AppASController.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        loadInterstitialAd(sAPContext);
        fetchASAppOpenAd();
        // The static sharedPreferences stays null until this line runs.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(sAPContext);
        // Defaults to false when the key has never been written.
        isInAppPurchased = sharedPreferences.getBoolean(IS_ADS_FREE_VERSION,false);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        // Registers this object as a process-level observer, so onStart fires when the app as a
        // whole comes to the foreground rather than once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public static SharedPreferences sharedPreferences ;

    public static boolean isIsInAppPurchased() {
        return isInAppPurchased;
    }

    public static void setIsInAppPurchased(boolean isInAppPurchased) {
        AppASController.isInAppPurchased = isInAppPurchased;
    }

    /**
     * Returns the instance stored in onCreate, or null before that.
     */
    public static synchronized AppASController getInstance()
    {
        return mInstance;
    }


    private static DataASSavingPrefs dataASSavingPrefs = new DataASSavingPrefs();

    /**
     * Each load builds a fresh request with default builder options.
     */
    private AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }

    public interface ASCustomAdMobInterstitialAdListener {
        void onInterstitialAdClosed();
    }

    /**
     * Returns at once on the splash screen or when ads were purchased; otherwise a set
     * doNotShowOpenApp flag is reset to false, so only one start is skipped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        if(currentASActivity instanceof SplashScreenActivity || isIsInAppPurchased())
            return;
        if(doNotShowOpenApp)
        {
            doNotShowOpenApp = false;
            return;
        }
    }


    public boolean isAdAvailable() { return appOpenASAd != null; }

    /**
     * A failed load leaves appOpenASAd null, so a later call, such as the one from the
     * connectivity receiver, tries again.
     */
    public void fetchASAppOpenAd()
    {
        if(isAdAvailable())
            return;
        appOpenASAdLoadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenASAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                };

        AdRequest request = getAdRequest();

        // Loads a portrait app-open ad whose unit id comes from the openAppID string resource.
        AppOpenAd.load(
                this, this.getString(R.string.openAppID), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenASAdLoadCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityStarted(Activity activity)
    {
        currentASActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        currentASActivity = activity;
        // The listener changes only when a ParentASActivity resumes, so it can keep pointing at an
        // earlier activity while other activity types are in front.
        if ( activity instanceof ParentASActivity ) {
            customAdMobASInterstitialAdListener = (ParentASActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentASActivity = null;
    }

    /**
     * The given context is used for the load, but the unit id string is always read through
     * sAPContext.
     */
    public static void loadInterstitialAd(Context context){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context,sAPContext.getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.i("TAG712", "onAdLoaded");
                        mInterstitialASAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG712", loadAdError.getMessage());
                        mInterstitialASAd = null;
                    }
                });
    }

    /**
     * Attaches callbacks to the current interstitial, so mInterstitialASAd must be non-null when
     * this runs; whether the ad is dismissed or fails to show, it reloads and notifies the
     * listener so the activity can continue.
     */
    private void onAdDismissed()
    {
        mInterstitialASAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("TAG712", "The ad was dismissed.");
                loadInterstitialAd(sAPContext);

                if (customAdMobASInterstitialAdListener != null){
                    customAdMobASInterstitialAdListener.onInterstitialAdClosed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("TAG712", "The ad failed to show.");
                loadInterstitialAd(sAPContext);

                if (customAdMobASInterstitialAdListener != null){
                    customAdMobASInterstitialAdListener.onInterstitialAdClosed();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // An interstitial can be shown only once, so the reference is dropped here, and a
                // new one is requested when the ad is dismissed.
                mInterstitialASAd = null;
                Log.d("TAG712", "The ad was shown.");
            }
        });
    }

    /**
     * Compares the status text exactly; any status other than "Not connected to Internet" triggers
     * both reloads, and fetchASAppOpenAd returns early if an app-open ad is already cached.
     */
    BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = NetworkASUtil.getConnectivityStatusStringAS(context);
            if (status.equals("Not connected to Internet")){
            }else {
                loadInterstitialAd(sAPContext);
                fetchASAppOpenAd();
            }
        }
    };
}
