/*
 * Checks the platform's life cycle: getInstance fails until Init has run, Init keeps the given app
 * info, and miOverseasLogin ends by starting MiActivity, which shows the overseas login layout.
 * The login start is asynchronous, so the test polls the main looper until an intent has been
 * started.
 */
package com.xiaomi.gamecenter.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.ui.MiActivity;
import com.xiaomi.gamecenter.sdk.ui.actlayouot.ViewOverseasLoginLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiCommplatformTest {
    @Test
    public void initMakesThePlatformAndLoginOpensTheOverseasScreen() throws Exception {
        // a new process: no platform yet
        Field instance = MiCommplatform.class.getDeclaredField("sInstance");
        // sInstance is private and static, so it is cleared through reflection with a null
        // receiver.
        instance.setAccessible(true);
        instance.set(null, null);
        try {
            // This call is expected to throw IllegalStateException; reaching the next line fails
            // the test.
            MiCommplatform.getInstance();
            fail("getInstance before Init");
        } catch (IllegalStateException expected) {
        }
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("1001");
        MiCommplatform.Init(RuntimeEnvironment.getApplication(), appInfo);
        // Init keeps the very object it was given.
        assertSame(appInfo, MiCommplatform.getInstance().getMiAppInfo());

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback ignores results; only the started activity is checked.
        MiCommplatform.getInstance().miOverseasLogin(game, (code, account, type) -> { }, LoginFlag.DEFAULT);
        Intent intent = null;
        // Idles the main looper and looks for a started activity every 5 ms for up to 10 s; if
        // none comes, intent stays null and the assertion below throws.
        for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(game).getNextStartedActivity();
        }
        assertEquals(MiActivity.class.getName(), intent.getComponent().getClassName());
        MiActivity screen = Robolectric.buildActivity(MiActivity.class, intent).setup().get();
        // The overseas layout must be the first child of the content view.
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof ViewOverseasLoginLayout);
    }
}
