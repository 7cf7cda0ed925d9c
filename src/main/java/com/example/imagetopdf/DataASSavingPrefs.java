/*
 * Reads and writes int, long and boolean values in one app-private SharedPreferences file, opening
 * that file from the Context passed to each call. Each getter returns the stored value. When the
 * key has no stored value, a switch on the key name picks the default, which is 0 or false for
 * unlisted keys. Each setter writes one key and commits it synchronously.
 */
package com.example.imagetopdf;

import android.content.Context;
import android.content.SharedPreferences;

public class DataASSavingPrefs {
    SharedPreferences pref;
    Context _context;
    SharedPreferences.Editor editor;
    private String PREF_NAME = "autoClickerAS";
    /**
     * 0 equals Context.MODE_PRIVATE, so the preferences file is private to this app.
     */
    int PRIVATE_MODE = 0;

    public int getIntPrefValueAS(Context ctx, String keyAS) {
        int toReturn = 0;
        _context = ctx;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        switch (keyAS) {
            // With nothing stored, "autoHistoryInterval" reads as 1 and
            // "interAdForSettingsCounter" as -1.
            case "autoHistoryInterval":
                toReturn = 1;
                break;
            case "interAdForSettingsCounter":
                toReturn = -1;
                break;
        }
        return pref.getInt(keyAS, toReturn);
    }

    public boolean setIntPrefValueAS(Context ctx, String key, int val) {
        _context = ctx;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putInt(key, val);
        // commit blocks until the write is done and returns false if it failed.
        return editor.commit();
    }

    public long getLongPrefValueAS(Context ctx, String keyAS) {
        long toReturn = 0;
        _context = ctx;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        switch (keyAS) {
            case "historyDetailLatLngInterval":
                toReturn = 5000;
                break;

        }
        return pref.getLong(keyAS, toReturn);
    }

    public boolean setLongPrefValueAS(Context ctx, String key, long val) {
        _context = ctx;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putLong(key, val);
        return editor.commit();
    }

    public boolean setBooleanPrefValueAS(Context ctx, String key, boolean val) {
        _context = ctx;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.putBoolean(key, val);
        return editor.commit();
    }

    public boolean getBooleanPrefValueAS(Context ctx, String keyAS) {
        boolean toReturn = false;
        // These three flags read as true until they are set, so on a fresh install
        // "prefIsFirstRun" is true.
        switch (keyAS) {
            case "prefIsFirstRun":
            case "isFBNotificationsEnabled":
            case "shouldShowPurchaseDialog":
                toReturn = true;
                break;
        }
        _context = ctx;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(keyAS, toReturn);
    }
}
