/*
 * Reports whether an active network is connected, reading the connectivity service through
 * TheApplication.get(), so it needs TheApplication.onCreate to have run.
 */
package com.bratetra.slot.game.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bratetra.slot.game.TheApplication;

/**
 * Network state checks.
 */
public class NetworkUtilities {

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) TheApplication.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
