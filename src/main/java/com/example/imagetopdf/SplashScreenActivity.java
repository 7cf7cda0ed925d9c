/*
 * Shows a full-screen splash, then hands off to MainActivity after an interstitial ad is shown or
 * skipped, or straight away when the app is marked ad-free. onCreate starts the ad wait timer
 * first and only then connects to Play Billing. The billing reply arrives later and rewrites the
 * ad-free pref and the AppASController flag. So that reply affects this launch only if it comes
 * before the timer reads the flag. Each path ends in doASFunc, which opens MainActivity and closes
 * the splash.
 */
package com.example.imagetopdf;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.Button;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

public class SplashScreenActivity extends ParentASActivity {
    private BillingClient myBillingASClient;
    Button startbtn;
    /**
     * Kept so a restarted or destroyed screen can cancel the pending countdown; null means no
     * timer is running.
     */
    CountDownTimer cTimer = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        this.startbtn = findViewById(R.id.startbtn);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        startAdmobTimer();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Adds one to a stored launch count on every splash creation.
        int counter = this.dataASSavingPrefs.getIntPrefValueAS(this.contextAS, "ratingDialogFirstTimeCounter");
        this.dataASSavingPrefs.setIntPrefValueAS(this.contextAS, "ratingDialogFirstTimeCounter", counter + 1);
        // Purchase updates are ignored here; this client is used only to read existing purchases
        // and acknowledge them.
        this.myBillingASClient = BillingClient.newBuilder(this.contextAS).setListener(new PurchasesUpdatedListener() {
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            }
        }).enablePendingPurchases().build();
        this.myBillingASClient.startConnection(new BillingClientStateListener() {
            public void onBillingServiceDisconnected() {
            }

            public void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 is OK; on any other code the stored ad-free state is left
                // untouched.
                if (billingResult.getResponseCode() == 0) {
                    List<Purchase> purchasesList = SplashScreenActivity.this.myBillingASClient.queryPurchases("inapp").getPurchasesList();
                    if (purchasesList != null) {
                        boolean isOrderAvailable = false;
                        for (Purchase purchase : purchasesList) {
                            // Only the first SKU of each purchase is compared. Every purchase
                            // matching "remove_ads" is handled in order, so with several matches
                            // the last one decides the flag.
                            if (purchase.getSkus() != null && purchase.getSkus().get(0) != null && ((String) purchase.getSkus().get(0)).equals("remove_ads")) {
                                SplashScreenActivity.this.handleASPurchase(purchase);
                                isOrderAvailable = true;
                            }
                        }
                        // Reached only when the query returned a list but no purchase matched, for
                        // example an empty list, which turns ads back on.
                        if (!isOrderAvailable) {
                            SplashScreenActivity.this.dataASSavingPrefs.setBooleanPrefValueAS(SplashScreenActivity.this.contextAS, AppASController.IS_ADS_FREE_VERSION, false);
                            AppASController.setIsInAppPurchased(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Any state other than purchased, such as pending, clears the ad-free flag.
     */
    void handleASPurchase(Purchase purchase) {
        // 1 = PURCHASED
        if (purchase.getPurchaseState() == 1) {
            this.dataASSavingPrefs.setBooleanPrefValueAS(this.contextAS, AppASController.IS_ADS_FREE_VERSION, true);
            AppASController.setIsInAppPurchased(true);
            // The acknowledgement result is not checked; the flags are already set to true before
            // it is sent.
            if (!purchase.isAcknowledged()) {
                this.myBillingASClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgePurchaseResponseListener() {
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
                return;
            }
            return;
        }
        this.dataASSavingPrefs.setBooleanPrefValueAS(this.contextAS, AppASController.IS_ADS_FREE_VERSION, false);
        AppASController.setIsInAppPurchased(false);
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancels any earlier timer so two countdowns never race to open MainActivity.
     */
    void startAdmobTimer() {
        if (this.cTimer != null) {
            this.cTimer.cancel();
            this.cTimer = null;
        }
        if (AppASController.isIsInAppPurchased()) {
            doASFunc();
            return;
        }
        // Waits up to 10 s and checks about once per second whether the interstitial has loaded.
        // For example, if it loads after 3 s, that tick cancels the timer and shows it.
        this.cTimer = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (AppASController.mInterstitialASAd != null) {
                    SplashScreenActivity.this.cTimer.cancel();
                    SplashScreenActivity.this.verifyAndASGoToMainActivity();
                }
            }

            // At the 10 s mark, a late-loaded ad is still shown; otherwise navigation goes ahead
            // with no ad.
            public void onFinish() {
                if (AppASController.mInterstitialASAd != null) {
                    SplashScreenActivity.this.cTimer.cancel();
                    SplashScreenActivity.this.verifyAndASGoToMainActivity();
                    return;
                }
                SplashScreenActivity.this.doASFunc();
            }
        };
        this.cTimer.start();
    }

    /**
     * The ad-free flag is read again here because billing may have finished while the timer ran.
     */
    private void verifyAndASGoToMainActivity() {
        if (AppASController.isIsInAppPurchased() || AppASController.mInterstitialASAd == null) {
            doASFunc();
            return;
        }
        // Whether the ad is dismissed or fails to show, the callback leads to MainActivity, so the
        // user is never left on the splash.
        AppASController.mInterstitialASAd.show(this);
        AppASController.mInterstitialASAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                SplashScreenActivity.this.doASFunc();
            }

            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                SplashScreenActivity.this.doASFunc();
            }
        });
    }

    /**
     * Cancelling stops a later tick or finish from opening MainActivity from a destroyed screen.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (this.cTimer != null) {
            this.cTimer.cancel();
        }
    }

    /**
     * finish() removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void doASFunc() {
        startActivity(new Intent(this.contextAS, MainActivity.class));
        finish();
    }
}
