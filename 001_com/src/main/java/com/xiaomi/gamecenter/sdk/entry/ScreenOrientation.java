/*
 * MiActivity maps horizontal to landscape and any other value to portrait.
 */
package com.xiaomi.gamecenter.sdk.entry;

/**
 * The game's screen orientation, kept in MiAppInfo.
 */
public enum ScreenOrientation {
    vertical,
    horizontal
}
