// Stand-in for the Google Mobile Ads SDK, which is not served here: the banner view. It shows
// nothing; every load fails, answered on the main thread to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View; the SDK's is a ViewGroup.
 */
public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError.postFailure(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_AD_SERVICE));
            }
        });
    }
}
