/*
 * Stand-in for the outside billing library's payment status: the token and its status.
 */
package com.xsolla.android.sdk.api.model.u441heckout;

public class XStatus {
    private final String token;
    private final String status;

    public XStatus(String token, String status) {
        this.token = token;
        this.status = status;
    }

    @Override
    public String toString() {
        return "XStatus{token=" + token + ", status=" + status + "}";
    }
}
