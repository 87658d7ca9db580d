/*
 * Holds one compile-time flag, ENABLE_SDK, which a static initializer sets to true.
 */
package com.xiaomi.gamecenter.sdk.pay;

public class SDKConfig {
    public static final boolean ENABLE_SDK;

    static {
        ENABLE_SDK = true;
    }

    public SDKConfig() {
    }
}
