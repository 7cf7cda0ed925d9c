// Stand-in for the Google Mobile Ads SDK, which is not served here: interstitial ads. No ad
// service is reachable, so every load fails on the main thread and no instance is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        LoadAdError.postFailure(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_AD_SERVICE)));
    }

    // Never reached: no instance exists, so nothing is shown and no callback fires.
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public void show(Activity activity) {
    }
}
