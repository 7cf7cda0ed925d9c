package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** No update is offered, and the rating flow is asked for 30 s after start on the launch and interval rule. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final DataASSavingPrefs prefs = new DataASSavingPrefs();

    private long lastAsked() {
        return prefs.getLongPrefValueAS(app, AppASConfig.AS_LAST_RATING_API_DIALOG_VIEW_TIME);
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void ratingIsAskedOnlyFromTheThirdLaunchAndNotWithinTwoDays() throws Exception {
        // With the purchase dialog off, the first start must open no other activity, as checked
        // below.
        prefs.setBooleanPrefValueAS(app, "shouldShowPurchaseDialog", false);
        // Two launches stored: too few for the ask when the first screen checks.
        prefs.setIntPrefValueAS(app, "ratingDialogFirstTimeCounter", 2);
        MainActivity first = start();
        long firstStarted = System.currentTimeMillis();
        assertNull(shadowOf(first).getNextStartedActivity());
        // Gaps of 5 s put the three 30 s checks at about 30, 35 and 40 s after the first start.
        // Each wait below ends 1 s after its check.
        Thread.sleep(5000);
        start();
        long secondStarted = System.currentTimeMillis();
        Thread.sleep(5000);
        start();
        long thirdStarted = System.currentTimeMillis();

        // Each screen checks the rule 30 s after its start: the first with two launches, the second
        // after a third launch and no earlier ask, the third right after the second asked.
        Thread.sleep(firstStarted + 31000 - System.currentTimeMillis());
        // 0 is the stored default and means the rating flow was never asked for.
        assertEquals(0, lastAsked());
        // Raised between the first and second checks, so only the second and third see three
        // launches.
        prefs.setIntPrefValueAS(app, "ratingDialogFirstTimeCounter", 3);
        Thread.sleep(secondStarted + 31000 - System.currentTimeMillis());
        long asked = lastAsked();
        assertNotEquals(0, asked);
        Thread.sleep(thirdStarted + 31000 - System.currentTimeMillis());
        // The third check comes 5 s after the second one asked, inside the two days, so the time
        // stays unchanged.
        assertEquals(asked, lastAsked());
    }
}
