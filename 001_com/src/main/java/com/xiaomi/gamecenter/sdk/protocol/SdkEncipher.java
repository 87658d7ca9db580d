/*
 * Holds encipher defaults: a base URL, the ONLINE debug mode and a static key cache that starts
 * empty.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import com.xiaomi.gamecenter.sdk.entry.DebugMode;

public class SdkEncipher implements Encipher {
    private String baseUrl = "http://sdk-api.example";
    private DebugMode debugMode = DebugMode.ONLINE;
    private static String cachedKey = null;
}
