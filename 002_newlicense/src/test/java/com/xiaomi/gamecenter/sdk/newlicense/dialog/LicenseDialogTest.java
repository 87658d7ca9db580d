/*
 * Drives LicenseDialog through modes 0, 1, 2, 3 and 5, each paired by index with the code its
 * buttons report, the text it shows and its main button label. Modes 0 to 2 start an activity from
 * the main button and add an exit button that reports the same code; modes 3 and 5 have only the
 * text and one button, which just reports. Back presses never close the dialog.
 */
package com.xiaomi.gamecenter.sdk.newlicense.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.newlicense.device.EnvironmentUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseDialogTest {

    @Test
    public void eachModeShowsItsTextAndButtonsReportTheirCodes() throws Exception {
        int[] modes = {0, 1, 2, 3, 5};
        int[] codes = {4002, 1000, 1001, 4001, 5001};
        String[] texts = {"需要安装游戏中心进行安全验证后才能进行游戏", "安全验证未通过，请在游戏中心购买后进行游戏",
                "安全验证未通过，请在游戏中心购买后进行游戏", "需要联网进行安全验证，请确保游戏&游戏中心均处于联网状态",
                "已超过该账号支持的最大设备数"};
        String[] buttons = {"去安装", "去购买", "去购买", "退出", "退出"};
        // EnvironmentUtil keeps the time of the last accepted click in a static field, which
        // carries over from one iteration to the next.
        Field last = EnvironmentUtil.class.getDeclaredField("lastCallMillis");
        last.setAccessible(true);
        for (int i = 0; i < modes.length; i++) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<Integer> reported = new ArrayList<>();
            LicenseDialog dialog = new LicenseDialog(activity, modes[i], reported::add);
            dialog.show();
            // The dialog's layout is the first child of its content view: the text at index 0, the
            // main button at 1 and, for modes 0 to 2, the exit button at 2.
            ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(texts[i], text(root, 0));
            assertEquals(buttons[i], text(root, 1));
            // Clearing the last click time makes the first click count even if the previous
            // iteration clicked less than 500 ms ago.
            last.setLong(null, 0L);
            root.getChildAt(1).performClick();
            // the second click comes within 500 ms and is ignored
            root.getChildAt(1).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (modes[i] == 0) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals("http://app.store.example/contentapi/page/fixed/url/8042", started.getDataString());
            } else if (modes[i] < 3) {
                assertEquals("migamecenter://game_info_act?pkgname=" + activity.getPackageName() + "&purchase=true",
                        started.getDataString());
            }
            if (modes[i] >= 3) {
                assertNull(started);
                assertEquals(2, root.getChildCount());
                assertEquals(Arrays.asList(codes[i]), reported);
            } else {
                // The ignored second click started no further activity.
                assertNull(shadowOf(activity).getNextStartedActivity());
                assertEquals("退出", text(root, 2));
                root.getChildAt(2).performClick();
                // The main button and the exit button each reported the code once.
                assertEquals(Arrays.asList(codes[i], codes[i]), reported);
            }
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
        }
    }

    private static String text(ViewGroup root, int index) {
        return ((TextView) root.getChildAt(index)).getText().toString();
    }
}
