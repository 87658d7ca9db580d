/*
 * Stand-in for the outside long-connection client library's logger: writes to android.util.Log.
 */
package com.mi.milink.sdk.debug;

import android.util.Log;

public final class MiLinkLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
