/*
 * Checks that account types stored per app id through PackgeInfoHelper are read back correctly
 * after NewProcess.start has dropped the singleton.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;

import com.xiaomi.gamecenter.sdk.NewProcess;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackgeInfoHelperTest {
    private static void addApp(String appId, AccountType type) {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appId);
        // The app entry is added before its account type is updated.
        PackgeInfoHelper.getInstance().addPackage(new MiAppEntry(appInfo));
        PackgeInfoHelper.getInstance().updateAccountType(appId, type);
    }

    @Test
    public void accountTypesPerAppSurviveARestart() throws Exception {
        NewProcess.start();
        addApp("1001", AccountType.AccountType_GG);
        addApp("1002", AccountType.AccountType_FB);
        // The second start clears the in-memory helper, so the answers below come from what was
        // stored.
        NewProcess.start();
        assertEquals(AccountType.AccountType_GG, PackgeInfoHelper.getAccountType("1001"));
        assertEquals(AccountType.AccountType_FB, PackgeInfoHelper.getAccountType("1002"));
    }
}
