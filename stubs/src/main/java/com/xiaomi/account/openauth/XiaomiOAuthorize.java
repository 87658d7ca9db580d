/*
 * Stand-in for the outside sign-in service's authorize request. Plain: no UI and no network; the
 * settings are accepted and a(Activity) gives the pending sign-in.
 */
package com.xiaomi.account.openauth;

import android.app.Activity;

public class XiaomiOAuthorize {
    public XiaomiOAuthorize a(long appId) {
        return this;
    }

    public XiaomiOAuthorize a(String redirectUri) {
        return this;
    }

    public XiaomiOAuthorize a(int[] scopes) {
        return this;
    }

    public XiaomiOAuthorize a(boolean skipConfirm) {
        return this;
    }

    public e a(Activity activity) {
        return new e();
    }
}
