/*
 * Stand-in for the outside sign-in service's results: the authorization code; never failed.
 */
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {
    private final String code;

    XiaomiOAuthResults(String code) {
        this.code = code;
    }

    /** The authorization code. */
    public String a() {
        return code;
    }

    /** Whether the sign-in failed. */
    public boolean b() {
        return false;
    }
}
