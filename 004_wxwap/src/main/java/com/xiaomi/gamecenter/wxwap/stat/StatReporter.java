/*
 * Eagerly created singleton with a private constructor, so getInstance is the only way to reach
 * it; report only logs at info level.
 */
package com.xiaomi.gamecenter.wxwap.stat;

import android.util.Log;

/**
 * Writes each event code to the log.
 */
public class StatReporter {
    private static final String LOG_TAG = "StatReporter";
    private static final StatReporter instance = new StatReporter();

    private StatReporter() {
    }

    public static StatReporter getInstance() {
        return instance;
    }

    public void report(int code) {
        Log.i(LOG_TAG, "event " + code);
    }
}
