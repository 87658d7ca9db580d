/*
 * Holds one shared SdkEncipher instance, created once when the class loads.
 */
package com.xiaomi.gamecenter.sdk.protocol;

public final class MessageFactory {

    private static SdkEncipher encipher = new SdkEncipher();

}
