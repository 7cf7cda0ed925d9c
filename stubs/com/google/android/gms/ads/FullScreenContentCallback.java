// Stand-in for the Google Mobile Ads SDK, which is not served here: full-screen ad events
// (never fired, since no ad is ever loaded or shown).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
