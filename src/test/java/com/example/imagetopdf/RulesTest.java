/*
 * Checks three things on a fresh Robolectric application: the default each preference key reads
 * before anything is stored, that stored values replace those defaults, and the text Util makes
 * for a byte count and for a date in milliseconds.
 */
package com.example.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

/** The stored-value defaults and the size and date texts that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void preferencesHaveTheirDefaultsUntilStored() {
        Context context = RuntimeEnvironment.getApplication();
        DataASSavingPrefs prefs = new DataASSavingPrefs();
        // Nothing has been stored yet, so each read here returns its key's default. Many are not
        // zero: 1 here, -1 and 5000 below, and true for the first-run, notification and
        // purchase-dialog flags.
        assertEquals(1, prefs.getIntPrefValueAS(context, "autoHistoryInterval"));
        assertEquals(-1, prefs.getIntPrefValueAS(context, "interAdForSettingsCounter"));
        assertEquals(0, prefs.getIntPrefValueAS(context, "ratingDialogFirstTimeCounter"));
        assertEquals(5000, prefs.getLongPrefValueAS(context, "historyDetailLatLngInterval"));
        assertEquals(0, prefs.getLongPrefValueAS(context, AppASConfig.AS_LAST_RATING_API_DIALOG_VIEW_TIME));
        assertTrue(prefs.getBooleanPrefValueAS(context, "prefIsFirstRun"));
        assertTrue(prefs.getBooleanPrefValueAS(context, "isFBNotificationsEnabled"));
        assertTrue(prefs.getBooleanPrefValueAS(context, "shouldShowPurchaseDialog"));
        assertFalse(prefs.getBooleanPrefValueAS(context, AppASController.IS_ADS_FREE_VERSION));

        // The int setter reports success as a boolean; the long and boolean setters' results are
        // not checked.
        assertTrue(prefs.setIntPrefValueAS(context, "autoHistoryInterval", 7));
        prefs.setLongPrefValueAS(context, "historyDetailLatLngInterval", 9L);
        prefs.setBooleanPrefValueAS(context, "shouldShowPurchaseDialog", false);
        // Each key reads back what was just stored, including false over a default of true.
        assertEquals(7, prefs.getIntPrefValueAS(context, "autoHistoryInterval"));
        assertEquals(9L, prefs.getLongPrefValueAS(context, "historyDetailLatLngInterval"));
        assertFalse(prefs.getBooleanPrefValueAS(context, "shouldShowPurchaseDialog"));
    }

    @Test
    public void sizesTakeTheLargestUnitReached() {
        // The US locale fixes the decimal separator to '.' in the expected texts.
        Locale.setDefault(Locale.US);
        // 1023 is below 1024, so the count stays in bytes with no decimals. At 1024 or more the
        // unit moves up, and the figure gets two decimals.
        assertEquals("1023 Bytes", Util.getTheSize(1023));
        // 1536 / 1024 = 1.5, shown as "1.50 KB"; each later case is an exact power of 1024, giving
        // 5.00, 2.00 and 1.00.
        assertEquals("1.50 KB", Util.getTheSize(1536));
        assertEquals("5.00 MB", Util.getTheSize(5L * 1024 * 1024));
        assertEquals("2.00 GB", Util.getTheSize(2L * 1024 * 1024 * 1024));
        assertEquals("1.00 TB", Util.getTheSize(1024L * 1024 * 1024 * 1024));
    }

    @Test
    public void datesReadMillisecondsAsDayMonthYear() {
        Locale.setDefault(Locale.US);
        Calendar calendar = Calendar.getInstance();
        // Noon keeps the instant well inside the day, so the seconds and milliseconds that
        // getInstance leaves don't matter to a day-level text.
        calendar.set(2021, Calendar.MARCH, 5, 12, 0);
        assertEquals("05 Mar 2021", Util.convertTheTimeDateModified(calendar.getTimeInMillis()));
    }
}
