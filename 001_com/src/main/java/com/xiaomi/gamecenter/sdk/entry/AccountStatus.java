/*
 * LOCAL is the only value, besides null, that SdkAccountAdapter can be given.
 */
package com.xiaomi.gamecenter.sdk.entry;

/**
 * Where the SDK keeps its accounts: LOCAL means on this device.
 */
public enum AccountStatus {
    LOCAL
}
