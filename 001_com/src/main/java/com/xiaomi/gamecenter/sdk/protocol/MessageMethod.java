/*
 * GET is the only method a MessageRequest can name.
 */
package com.xiaomi.gamecenter.sdk.protocol;

/**
 * The HTTP method of a MessageRequest.
 */
public enum MessageMethod {
    GET
}
