/*
 * Maps the active network to a status text, checking connection first, then Wi-Fi, then mobile.
 */
package com.example.imagetopdf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Describes the active network for AppASController's connectivity receiver.
 */
public class NetworkASUtil {

    public static String getConnectivityStatusStringAS(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return "Not connected to Internet";
        }
        // With no active network, or one not connected, the text is "Not connected to Internet";
        // other connected types, such as Ethernet, get the general "Connected to Internet".
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wifi enabled";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "Mobile data enabled";
        }
        return "Connected to Internet";
    }
}
