/*
 * JUnit test with a main entry. play launches ExampleGame through AndroidHost and walks it through
 * guest sign-in, one payment and sign-out, waiting on the game's result fields. main runs the test
 * and exits with 0 on success and 1 otherwise.
 */
package gamesdk.example;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.LoginFlag;
import com.xiaomi.gamecenter.sdk.component.LoginSelectBindingAccount;

import gamesdk.server.GameServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs the example game under Robolectric, which plays Android, against the server stand-in on
 * a free loopback port, or the one at the system property example.server: sign in as a guest,
 * pay once, sign out. Start it with main.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExampleRun {
    public static void main(String[] args) {
        // Set before the runner starts, so it applies to this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(ExampleRun.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() {
        String address = System.getProperty("example.server", "");
        // An empty property starts a local GameServer; otherwise server stays null, the given
        // address is used and nothing is stopped at the end.
        GameServer server = address.isEmpty() ? GameServer.start(0) : null;
        try {
            AndroidHost host = new AndroidHost();
            Intent intent = new Intent().putExtra(ExampleGame.EXTRA_SERVER, server != null ? server.address() : address);
            ExampleGame game = host.launchWith(ExampleGame.class, intent);
            game.signIn(LoginFlag.DEFAULT);
            // the player picks the guest button of the sign-in screen
            host.runUntil(() -> findBindingCard(host) != null);
            // Looked up again because the wait only checks that a card exists.
            LoginSelectBindingAccount card = findBindingCard(host);
            card.findViewById(card.getVisitorId()).performClick();
            // Done once the sign-in listener has set a code, whatever its value.
            host.runUntil(() -> game.loginCode != null);
            game.pay(ExampleGame.buyInfo());
            host.runUntil(() -> game.payResult != null);
            // Not awaited, since the test ends without checking signedOut.
            game.signOut();
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    static LoginSelectBindingAccount findBindingCard(AndroidHost host) {
        // Searches only the front activity's view tree, so a card on a covered screen is not
        // found.
        return find(host.top().getWindow().getDecorView(), LoginSelectBindingAccount.class);
    }

    /**
     * Depth-first with the root checked first: returns the first view of the type met in child
     * order, or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
