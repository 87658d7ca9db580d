/*
 * ONLINE is the only constant, so code that switches on the mode has a single case.
 */
package com.xiaomi.gamecenter.sdk.entry;

/**
 * Which server set the SDK talks to.
 */
public enum DebugMode {
    ONLINE
}
