/*
 * Shared static settings for the app: device width and height start at 0 until some code assigns
 * them, string constants serve as preference keys, and a limit, an interval and a flag hold
 * rating-dialog and listing state. The width, height, limit, interval and flag are not final, so
 * any class can change them at runtime.
 */
package com.example.imagetopdf;

public class AppASConfig {

    public static int AS_DEVICE_WIDTH = 0;
    public static int AS_DEVICE_HEIGHT = 0;

    public static final String AS_PREF_IS_FIRST_RUN = "prefIsFirstRun";
    public static final String AS_AUTO_HISTORY_INTERVAL = "autoHistoryInterval";
    public static final String AS_HISTORY_DETAIL_LAT_LNG_INTERVAL = "historyDetailLatLngInterval";

    public static final String AS_COUNTER_FOR_FIRST_TIME_RATINGS_DIALOG = "ratingDialogFirstTimeCounter";
    public static final String AS_COUNTER_FOR_INTERSTITIAL_AD_FOR_SETTINGS_AS = "interAdForSettingsCounter";

    public static final String AS_USER_IS_FB_NOTIFICATIONS_ENABLED = "isFBNotificationsEnabled";
    public static final String AS_SHOULD_SHOW_PURCHASE_DIALOG_BOX = "shouldShowPurchaseDialog";

    public static int AS_FIRST_TIME_RATINGS_DIALOG_LIMIT = 3;

    /**
     * The product 2 × 24 × 60 × 60 × 1000 is computed in int as 172,800,000, which fits below the
     * int maximum before it is widened to long milliseconds.
     */
    public static long AS_RATING_API_DIALOG_INTERVAL = ( 2 * 24 * 60 * 60 * 1000); // 2 days

    public static String AS_LAST_RATING_API_DIALOG_VIEW_TIME = "lastRatingAPIDialogViewTime";

    public static boolean IS_GROUPS_LISTING_ALTERED = true;
}
