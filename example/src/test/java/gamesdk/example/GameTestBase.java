/*
 * Base for the example-game tests: one GameServer serves every test of a class, and before each
 * test the SDK's static singletons are cleared by reflection and ExampleGame is launched through
 * AndroidHost with that server's address. The helpers find the sign-in screens in the top
 * activity's window and drive a sign-in until the game holds a login code, whether that sign-in
 * succeeded or not.
 */
package gamesdk.example;

import android.content.Intent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.EncryptedCache;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.component.LoginSelectAccount;
import com.xiaomi.gamecenter.sdk.component.LoginSelectBindingAccount;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;
import com.xiaomi.gamecenter.sdk.utils.VisitorID;

import gamesdk.server.GameServer;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test is a new run of the example game in a new process, against one server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * Static because the class-level setup and teardown are static, so users and orders on the
     * server outlive each single test.
     */
    static GameServer server;
    AndroidHost host;
    ExampleGame game;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startGame() throws Exception {
        // a new process: the SDK's singletons start empty again
        for (Object[] field : new Object[][] {{MiCommplatform.class, "sInstance"}, {EncryptedCache.class, "instance"}, {PackgeInfoHelper.class, "instance"}, {VisitorID.class, "instance"}, {ServiceToken.class, "tokenCache"}, {ServiceToken.class, "currentToken"}}) {
            // getDeclaredField throws NoSuchFieldException if a listed name stops matching, which
            // fails every test at setup.
            Field f = ((Class<?>) field[0]).getDeclaredField((String) field[1]);
            // Lets the loop write fields that are not public.
            f.setAccessible(true);
            f.set(null, null);
        }
        host = new AndroidHost();
        game = host.launchWith(ExampleGame.class, new Intent().putExtra(ExampleGame.EXTRA_SERVER, server.address()));
    }

    LoginSelectBindingAccount bindingCard() {
        // Gives null while no such card is shown, which is why callers use it inside runUntil
        // checks.
        return ExampleRun.find(host.top().getWindow().getDecorView(), LoginSelectBindingAccount.class);
    }

    LoginSelectAccount accountCard() {
        return ExampleRun.find(host.top().getWindow().getDecorView(), LoginSelectAccount.class);
    }

    /** Signs in with flag, then the player clicks the binding screen's button that pick gives. */
    void signInWith(int flag, java.util.function.ToIntFunction<LoginSelectBindingAccount> pick) {
        game.signIn(flag);
        host.runUntil(() -> bindingCard() != null);
        // pick maps the card to the id of the button to press, such as getVisitorId or
        // getThirdAccountId.
        View button = bindingCard().findViewById(pick.applyAsInt(bindingCard()));
        button.performClick();
        host.runUntil(() -> game.loginCode != null);
    }

    void signInAsGuest() {
        signInWith(0, LoginSelectBindingAccount::getVisitorId);
    }
}
