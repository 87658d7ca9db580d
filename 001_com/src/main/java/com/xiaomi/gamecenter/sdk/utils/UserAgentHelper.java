/*
 * Builds a user-agent string from the device's build fields and a fixed SDK tag, and checks
 * whether the system reports an active, connected network.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * The user agent that requests carry and that ServiceToken stores with a token: device, system
 * and SDK version, the same on every run of the same phone.
 */
public final class UserAgentHelper {
    private static final String SDK_VERSION = "SDK_MI_MOS_1.0.0";

    /**
     * Joins five fields with "|": maker, model, release name, API level and the tag, e.g.
     * "maker|model|11|30|SDK_MI_MOS_1.0.0".
     */
    public static String getUserAgent() {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + Build.VERSION.SDK_INT + "|" + SDK_VERSION;
    }

    /**
     * The context is unused, so both overloads return the same string.
     */
    public static String getUserAgent(Context context) {
        return getUserAgent();
    }

    /**
     * Whether a network is connected; false where the system can't tell.
     */
    public static boolean isAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            // Any exception ends in false, including a NullPointerException when the context or
            // the connectivity service is null.
            e.printStackTrace();
            return false;
        }
    }
}
