/*
 * Declares an empty class with only a public no-argument constructor.
 */
package com.xiaomi.gamecenter.sdk.protocol;

public class UserProfileHelper {
    public UserProfileHelper() {
    }
}
