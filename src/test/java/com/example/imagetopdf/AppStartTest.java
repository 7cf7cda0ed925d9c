/*
 * Robolectric tests of app start-up. They check that the splash screen increments a saved launch
 * counter and opens MainActivity after a delay of between 9 and 11 seconds. They check that a
 * splash screen destroyed early opens nothing, and that a connectivity broadcast requests an
 * interstitial only when a network is active. They also check the status strings of NetworkASUtil.
 * Ad requests are counted through the log tag read by adLoadFailures.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

/** The start, ads and connectivity, with NetworkASUtil's statuses. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void splashCountsTheLaunchStaysUnpaidAndOpensMainAfterTenSeconds() {
        assertTrue(app instanceof AppASController);
        // Seeding the counter with 4 makes the splash screen's single increment visible as 5.
        new DataASSavingPrefs().setIntPrefValueAS(app, "ratingDialogFirstTimeCounter", 4);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(5, new DataASSavingPrefs().getIntPrefValueAS(app, "ratingDialogFirstTimeCounter"));

        // Nothing is started after 9 seconds, but something is after 11 in total, which bounds the
        // splash delay between the two.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Without a purchase, the in-app flag and the ads-free pref both stay false and no
        // interstitial is held.
        assertFalse(AppASController.isIsInAppPurchased());
        assertFalse(new DataASSavingPrefs().getBooleanPrefValueAS(app, AppASController.IS_ADS_FREE_VERSION));
        assertNull(AppASController.mInterstitialASAd);

        // Left with back before the timer ends: the app is not opened again.
        ActivityController<SplashScreenActivity> left = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        left.pause().stop().destroy();
        // 11 seconds is past the delay measured above, so any pending start would have fired by
        // now.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void connectivityChangeRequestsTheAdsAgainUnlessOffline() {
        // Draining the start-up work first lets the baseline below include any ad failure already
        // logged at launch.
        ShadowLooper.idleMainLooper();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        int failures = adLoadFailures();

        // With no active network, the broadcast adds no failure, so no ad request was made.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(failures, adLoadFailures());

        // A connected Wi-Fi network makes exactly one new request, which fails and leaves
        // mInterstitialASAd null.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(failures + 1, adLoadFailures());
        assertNull(AppASController.mInterstitialASAd);
    }

    @Test
    public void networkStatusNamesTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("Not connected to Internet", NetworkASUtil.getConnectivityStatusStringAS(app));
        // A network that is present but DISCONNECTED gives the same text as no network at all;
        // only the type of a connected network picks the Wi-Fi or mobile message.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals("Not connected to Internet", NetworkASUtil.getConnectivityStatusStringAS(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("Wifi enabled", NetworkASUtil.getConnectivityStatusStringAS(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("Mobile data enabled", NetworkASUtil.getConnectivityStatusStringAS(app));
    }

    /** AppASController logs each failed interstitial load under "TAG712". */
    private static int adLoadFailures() {
        // Every TAG712 entry counts except an "onAdLoaded" message, so a successful load logged
        // under the same tag is not counted.
        return (int) ShadowLog.getLogsForTag("TAG712").stream().filter(l -> !"onAdLoaded".equals(l.msg)).count();
    }
}
