/*
 * Stand-in for the outside billing library's error result.
 */
package com.xsolla.android.sdk.api.model;

public class XError {
    private final String message;

    public XError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "XError{message=" + message + "}";
    }
}
