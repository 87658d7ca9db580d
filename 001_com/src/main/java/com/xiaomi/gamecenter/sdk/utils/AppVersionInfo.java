/*
 * Fills three static fields from the package manager and the telephony service. Each lookup has
 * its own try, so one failing does not stop the other. A failed version lookup keeps the previous
 * values, while a failed IMEI lookup sets it to "".
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

/**
 * The game's version and the phone's IMEI, read once by init; "" where they can't be read.
 */
public final class AppVersionInfo {
    public static String versionName = "";
    public static int versionCode = 0;
    public static String imei = "";

    public static void init(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName is stored as "", so readers never see null.
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Needs READ_PHONE_STATE, and newer systems refuse it to apps altogether.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            imei = deviceId == null ? "" : deviceId;
        } catch (Throwable e) {
            imei = "";
        }
    }
}
