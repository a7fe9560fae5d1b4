/*
 * Reports whether the device's active network is Wi-Fi, some other connected type, or absent, from
 * ConnectivityManager's active network info.
 */
package com.melrolio.app.javashop.net_utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What kind of network the device is on.
 */
public class VoiNetUtils {

    public enum netType {
        wifi, mobile, noneNet
    }

    public static netType getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or one that isn't connected all give noneNet.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return netType.noneNet;
        }
        // Every connected type other than Wi-Fi counts as mobile, Ethernet as well as cellular.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? netType.wifi : netType.mobile;
    }
}
