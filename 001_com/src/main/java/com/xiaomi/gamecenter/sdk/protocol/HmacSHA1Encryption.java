/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.xiaomi.gamecenter.sdk.protocol;

public final class HmacSHA1Encryption {
    public HmacSHA1Encryption() {
    }
}
