/*
 * Covers MainActivity's home screen: its buttons and banner, the drawer menu, the purchase offer
 * shown at start, the back-press exit dialog and HomeFragment's banner. State lives in
 * DataASSavingPrefs flags and the static AppASController purchase flag, which the tests set or
 * read between starts. A stored false for "shouldShowPurchaseDialog" stops the offer at start, and
 * a handled remove_ads purchase hides the upgrade button, the menu entry and the ads. offer()
 * finds the PurchaseASDialog by its "dialog" tag after pending fragment transactions run.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The main screen, its drawer, purchase offer, exit dialog and HomeFragment. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Used to preset and read the same preference flags the activity stores.
     */
    private final DataASSavingPrefs prefs = new DataASSavingPrefs();

    /**
     * Idling runs work posted during setup, so the start-up offer has been added by the time the
     * test looks.
     */
    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static PurchaseASDialog offer(MainActivity main) {
        // The offer arrives by fragment transaction, so pending ones run first; null means no
        // offer is showing.
        main.getSupportFragmentManager().executePendingTransactions();
        return (PurchaseASDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * Store links are checked by the data uri of the next started activity.
     */
    private static String nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void mainScreenShowsItsButtonsAndOffersThePurchaseUntilTheBoxIsTicked() {
        MainActivity main = start();
        for (int id : new int[]{R.id.gallerybtn, R.id.camerabtn, R.id.albumbtn, R.id.generatedpdfbtn, R.id.ivUpgrade}) {
            View button = main.findViewById(id);
            assertTrue(button instanceof ImageView && button.getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, ((AdView) main.findViewById(R.id.adView)).getVisibility());
        assertTrue(main.findViewById(R.id.drawerLayout) instanceof DrawerLayout);

        // With nothing stored the offer shows at start, with its box unticked.
        PurchaseASDialog dialog = offer(main);
        CheckBox box = dialog.requireView().findViewById(R.id.cbDontShow);
        assertFalse(box.isChecked());
        box.setChecked(true);
        // Closing with the box ticked stores false, and a new start then shows no offer.
        dialog.requireView().findViewById(R.id.closeButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBooleanPrefValueAS(app, "shouldShowPurchaseDialog"));
        assertNull(offer(start()));

        // The upgrade button still opens the offer, with the box as stored; unticking it stores true.
        main.findViewById(R.id.ivUpgrade).performClick();
        dialog = offer(main);
        box = dialog.requireView().findViewById(R.id.cbDontShow);
        assertTrue(box.isChecked());
        box.setChecked(false);
        // Dismissing also stores the value, not only closeButton, and the stored flag is the
        // opposite of the box.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBooleanPrefValueAS(app, "shouldShowPurchaseDialog"));
    }

    @Test
    public void drawerItemsOpenTheStoreShareAndTheOffer() {
        // Presetting false keeps the offer from showing at start, so offer() stays null until the
        // menu asks for it.
        prefs.setBooleanPrefValueAS(app, "shouldShowPurchaseDialog", false);
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Opened without animation; the ivNavMenu tap then toggles the drawer shut.
        drawer.openDrawer(GravityCompat.START, false);
        main.findViewById(R.id.ivNavMenu).performClick();
        // Moves the clock a second on so the close animation can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll(); // no frames are drawn here: settle the slide by hand
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();

        // more_app opens a store search, nav_share a chooser around ACTION_SEND whose text ends
        // with this app's details id, and rating this app's store page.
        menu.performIdentifierAction(R.id.more_app, 0);
        assertEquals("market://search?q=pub:Example+Developer", nextStarted(main));
        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        menu.performIdentifierAction(R.id.rating, 0);
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted(main));
        assertNull(offer(main));
        // Only removeads_menu shows the offer.
        menu.performIdentifierAction(R.id.removeads_menu, 0);
        assertNotNull(offer(main));
    }

    @Test
    public void removeAdsStaysUnpaidUntilAPurchaseArrives() throws Exception {
        MainActivity main = start();
        // Tapping purchase here only shows a toast; the app stays unpaid.
        offer(main).requireView().findViewById(R.id.purchaseButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Packages under Process", ShadowToast.getTextOfLatestToast());
        assertFalse(AppASController.isIsInAppPurchased());

        // A purchased (state 0), acknowledged remove_ads purchase stores IS_ADS_FREE_VERSION, sets
        // the static flag and hides ivUpgrade and the menu entry.
        main.handlePurchase(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":0,"
                + "\"acknowledged\":true,\"purchaseToken\":\"token\"}", "signature"));
        assertTrue(prefs.getBooleanPrefValueAS(app, AppASController.IS_ADS_FREE_VERSION));
        assertTrue(AppASController.isIsInAppPurchased());
        assertEquals(View.GONE, main.findViewById(R.id.ivUpgrade).getVisibility());
        assertFalse(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.removeads_menu).isVisible());
        // A fresh start reads the stored flag, so it shows neither the banner nor the offer.
        MainActivity next = start();
        assertEquals(View.GONE, next.findViewById(R.id.adView).getVisibility());
        assertNull(offer(next));
    }

    /**
     * The fixed screen size gives the dialog real positions for the location check.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void exitDialogExitsRatesCancelsAndLinksTheOtherApps() {
        prefs.setBooleanPrefValueAS(app, "shouldShowPurchaseDialog", false);
        MainActivity main = start();
        // Back press shows the exit dialog kept in the static MainActivity.exitASDialog.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = MainActivity.exitASDialog;
        assertTrue(exit.isShowing());
        ShadowLooper.idleMainLooper();
        int[] promoAt = new int[2];
        exit.findViewById(R.id.ivLogoMediaPlayer).getLocationInWindow(promoAt);
        assertTrue(promoAt[0] >= 0); // the promo row fits the dialog
        exit.findViewById(R.id.tvCancel).performClick();
        assertFalse(exit.isShowing());

        String store = "market://details?id=";
        // The dialog's views still take clicks after it is cancelled; each promo icon opens
        // another app's store page, and tvRate opens this app's page.
        exit.findViewById(R.id.ivLogoMediaPlayer).performClick();
        assertEquals(store + "com.example.sampleapps.mediaplayer", nextStarted(main));
        exit.findViewById(R.id.ivFuelCost).performClick();
        assertEquals(store + "com.example.sampleapps.downloader", nextStarted(main));
        exit.findViewById(R.id.ivLogoScroll).performClick();
        assertEquals(store + "com.example.sampleapps.screenshot", nextStarted(main));
        exit.findViewById(R.id.tvRate).performClick();
        assertEquals(store + app.getPackageName(), nextStarted(main));
        // Of the dialog's actions, only tvExit finishes the screen.
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.tvExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeFragmentHidesItsBannerOnceAdsAreRemoved() {
        prefs.setBooleanPrefValueAS(app, "shouldShowPurchaseDialog", false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // commitNow adds HomeFragment over the content view at once, so its view exists for the
        // next line.
        Fragment home = new HomeFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View banner = home.requireView().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The static flag is set directly, and the banner is checked after a pause and resume
        // cycle.
        AppASController.setIsInAppPurchased(true);
        controller.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
