/*
 * Two int constants named as login flag values: DEFAULT 0, BINDING 1.
 */
package com.xiaomi.gamecenter.sdk;

public class LoginFlag {
    public static final int BINDING = 1;
    public static final int DEFAULT = 0;
}
