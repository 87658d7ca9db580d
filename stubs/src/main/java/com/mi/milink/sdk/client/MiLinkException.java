/*
 * Stand-in for the outside long-connection client library's exception: a code and a message.
 */
package com.mi.milink.sdk.client;

public class MiLinkException extends Exception {
    private final int code;

    public MiLinkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
