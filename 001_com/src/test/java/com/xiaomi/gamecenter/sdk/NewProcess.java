/*
 * Resets static fields of several SDK classes by reflection, then runs Init with app id "1001".
 * Tests call start before using the platform, and call clear to drop a single singleton.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;
import com.xiaomi.gamecenter.sdk.utils.VisitorID;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** Starts the SDK as a new process would: the singletons left by earlier tests are dropped first. */
public final class NewProcess {
    public static void start() throws Exception {
        clear(MiCommplatform.class, "sInstance");
        clear(EncryptedCache.class, "instance");
        clear(PackgeInfoHelper.class, "instance");
        clear(VisitorID.class, "instance");
        // ServiceToken keeps two static fields, and both are cleared.
        clear(ServiceToken.class, "tokenCache", "currentToken");
        // Init runs only after every field has been cleared, so it starts from empty state.
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("1001");
        MiCommplatform.Init(RuntimeEnvironment.getApplication(), appInfo);
    }

    /**
     * Works only on static, non-final reference fields: a missing name throws
     * NoSuchFieldException, and a primitive field rejects the null with IllegalArgumentException.
     */
    public static void clear(Class<?> owner, String... fields) throws Exception {
        for (String name : fields) {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
