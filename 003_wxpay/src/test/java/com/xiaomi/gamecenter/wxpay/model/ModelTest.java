/*
 * Checks the token store and the callback registry. A saved server answer reads back as a
 * ServiceToken, a newer save wins, and the file text holds no plain session key. A damaged file
 * makes the token unreadable and is removed, and a token can be deleted. Callbacks get rising ids
 * and each can be popped once.
 */
package com.xiaomi.gamecenter.wxpay.model;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;

import com.xiaomi.gamecenter.wxwap.PayResultCallback;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void tokenIsStoredEncryptedReadBackAndDroppedWhenDamaged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fixes ANDROID_ID so every run sees the same device id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        TokenManager manager = TokenManager.getInstance();
        assertTrue(manager.save2File(context, "{\"errcode\":200,\"result\":\"{\\\"uid\\\":\\\"42\\\",\\\"session\\\":\\\"s-1\\\"}\"}"));
        ServiceToken token = manager.getToken(context);
        assertEquals("42", token.getUid());
        assertEquals("s-1", token.getSession());
        // A second save replaces the first, so the next getToken must see the new uid.
        manager.save2File(context, "{\"result\":\"{\\\"uid\\\":\\\"4004\\\"}\"}");
        assertEquals("4004", manager.getToken(context).getUid());
        File file = new File(context.getFilesDir(), ".huyugamepaytoken_security");
        String stored = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertFalse(stored.contains("\"session\""));
        // Keeping only the first 24 characters damages the stored text, so readToken must give
        // null and remove the file.
        Files.write(file.toPath(), stored.substring(0, 24).getBytes("UTF-8"));
        assertNull(manager.readToken(context));
        assertFalse(file.exists());
        manager.save2File(context, "{}");
        assertTrue(manager.deleteToken(context));
        assertFalse(file.exists());
    }

    @Test
    public void callbacksGetRisingIdsAndArePoppedOnce() {
        PayResultCallback first = code -> { };
        PayResultCallback second = code -> { };
        // A null callback gets id 0, which is below every real id.
        assertEquals(0, CallModel.add(null));
        long a = CallModel.add(first);
        long b = CallModel.add(second);
        assertTrue(a >= 1 && b > a);
        assertTrue(CallModel.isExist(a));
        // pop both returns and removes, so a second pop of the same id gives null.
        assertSame(first, CallModel.pop(a));
        assertNull(CallModel.pop(a));
        assertFalse(CallModel.isExist(a));
        assertSame(second, CallModel.pop(b));
    }
}
