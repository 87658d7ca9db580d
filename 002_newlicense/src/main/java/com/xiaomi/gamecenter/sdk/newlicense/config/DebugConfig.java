/*
 * Global switch that turns on LicenseHelper.log output when set true.
 */
package com.xiaomi.gamecenter.sdk.newlicense.config;

public final class DebugConfig {
    public static boolean enabled = false;
}
