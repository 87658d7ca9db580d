/*
 * Stand-in for the outside base-tool library's logger: writes to android.util.Log.
 */
package cn.com.wali.basetool.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag == null ? TAG : tag, msg, t);
    }
}
