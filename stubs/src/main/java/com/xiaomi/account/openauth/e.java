/*
 * Stand-in for the outside sign-in service's pending sign-in. Plain: a() succeeds at once with a
 * fresh authorization code.
 */
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;

import java.io.IOException;
import java.util.UUID;

public class e {
    public XiaomiOAuthResults a()
            throws OperationCanceledException, IOException, XMAuthericationException {
        return new XiaomiOAuthResults("code-" + UUID.randomUUID());
    }
}
