/*
 * Checks that, after a fresh start with no signed-in account, LoginSelectBindingAccount has a
 * visitor id for variant 2 but -1 for variant 1.
 */
package com.xiaomi.gamecenter.sdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.NewProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginSelectBindingAccountTest {
    @Test
    public void anEvenVariantWithNoSignedInAccountOffersTheGuestButton() throws Exception {
        // A fresh start leaves no account signed in, which the check relies on.
        NewProcess.start();
        Context context = RuntimeEnvironment.getApplication();
        assertNotEquals(-1, new LoginSelectBindingAccount(context, null, 2).getVisitorId());
        assertEquals(-1, new LoginSelectBindingAccount(context, null, 1).getVisitorId());
    }
}
