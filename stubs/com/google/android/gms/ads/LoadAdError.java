// Stand-in for the Google Mobile Ads SDK, which is not served here: the error every ad load
// answers with, since no ad service is reachable.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {

    public static final String NO_AD_SERVICE = "No ad service is reachable";

    public LoadAdError(String message) {
        super(message);
    }

    /** Runs a load's failure answer later on the main thread, as the real asynchronous load does. */
    public static void postFailure(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
