package com.xiaomi.gamecenter.sdk.protocol;

/**
 * What signs and encrypts the SDK's HTTP requests.
 */
public interface Encipher {
}
