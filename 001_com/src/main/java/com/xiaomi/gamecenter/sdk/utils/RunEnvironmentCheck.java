/*
 * checkApiLevel stops the SDK by throwing on a system that is too old, while checkUserMode only
 * logs. Both read the running system or process, and the context is used only to name the package
 * in the log.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;

/**
 * Checks run by MiCommplatform before the SDK starts.
 */
public final class RunEnvironmentCheck {
    /**
     * The minSdkVersion of the SDK's AndroidManifest.xml; keep the two in step.
     */
    public static final int MIN_API_LEVEL = 9;

    /**
     * Android keeps each user's uids in a range of this size.
     */
    private static final int PER_USER_RANGE = 100000;

    public static void checkApiLevel(Context context) {
        // For example, API level 8 throws here, while 9 or higher passes.
        if (Build.VERSION.SDK_INT < MIN_API_LEVEL) {
            throw new IllegalStateException("The SDK needs API level " + MIN_API_LEVEL + " or higher, this system has " + Build.VERSION.SDK_INT);
        }
    }

    /**
     * User 999 is the second space some systems run apps in; the SDK only notes it and goes on.
     */
    public static void checkUserMode(Context context) {
        // Integer division by the per-user range gives the user id: uid 99910123 / 100000 = 999.
        if (Process.myUid() / PER_USER_RANGE == 999) {
            Log.w("RunEnvironmentCheck", "running as user 999 (" + context.getPackageName() + ")");
        }
    }
}
