// Stand-in for the Google Mobile Ads SDK, which is not served here: app-open ads. No ad service
// is reachable, so every load fails on the main thread and no instance is ever made.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback callback) {
        LoadAdError.postFailure(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_AD_SERVICE)));
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
