/*
 * Drives the example game's sign-in screens against the shared GameServer: guest registration,
 * sign-in through the account service, automatic sign-in with a saved account, binding a guest to
 * an account, cancel and failure codes, screen orientation, and logout. The helpers look up
 * localized texts by code, search a view tree for a text, and read the latest alert dialog's
 * message. Every test starts with empty SDK singletons, but the server's users, visitors and
 * recorded app accounts stay in memory for all tests of the class.
 */
package gamesdk.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.LoginFlag;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.component.LoginSelectBindingAccount;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.milink.AccountUtils;
import com.xiaomi.gamecenter.sdk.milink.MilinkAccount;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.xiaomi.gamecenter.sdk.ui.actlayouot.ViewOverseasLoginLayout;
import com.xiaomi.gamecenter.sdk.utils.AccountType;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends GameTestBase {
    private String text(int code) {
        return LanguageFactory.getMessage(game, code);
    }

    private boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // shows is a containment check rather than an exact match.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        // Gives an empty string while there is no dialog or no message view, so callers can poll
        // contains() before any dialog appears.
        return message == null ? "" : message.getText().toString();
    }

    private void assertSignedIn(AccountType type) {
        assertEquals(Integer.valueOf(0), game.loginCode);
        // The game reports the account type as the enum's ordinal.
        assertEquals(type.ordinal(), game.accountType);
        // The game's uid must equal the security key of the token the SDK saved for this account
        // type.
        assertEquals(ServiceToken.loadToken(type).getSecurityKey(), game.account.getUid());
        assertFalse(game.account.getSessionId().isEmpty());
        assertEquals(type, PackgeInfoHelper.getInstance().getAccountType(ExampleGame.APP_ID));
    }

    @Test
    public void guestWithNoSavedAccountRegistersAVisitor() {
        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> bindingCard() != null);
        LoginSelectBindingAccount card = bindingCard();
        // A first sign-in's binding card shows all three texts.
        assertTrue(shows(card, text(100001)) && shows(card, text(100022)) && shows(card, text(100005)));
        card.findViewById(card.getVisitorId()).performClick();
        host.runUntil(() -> game.loginCode != null);
        assertSignedIn(AccountType.AccountType_VISITOR);
    }

    @Test
    public void accountThroughTheSignInServiceSignsInAsThatUser() {
        signInWith(LoginFlag.DEFAULT, LoginSelectBindingAccount::getThirdAccountId);
        assertSignedIn(AccountType.AccountType_MI);
        MilinkAccount saved = MilinkAccount.loadFromFile(AccountType.AccountType_MI);
        // The server numbers uuids upward from 100000 and names each user "Player " plus the uuid,
        // so a positive uuid and a non-empty nickname show the account came from the server.
        assertTrue(saved.getUuid() > 0 && !saved.getNickname().isEmpty());
        // the next sign-in offers the saved account with its nickname
        game.signIn(LoginFlag.DEFAULT);
        // the text comes from a thread of the screen's own, so the card may show it a little later
        host.runUntil(() -> accountCard() != null && shows(accountCard(), text(100022) + ":" + saved.getNickname()));
    }

    @Test
    public void savedAccountSignsInAgainByItselfOrSwitches() {
        signInAsGuest();
        String uid = game.account.getUid();
        game.signIn(LoginFlag.DEFAULT);
        // The test waits for the card and then clicks nothing.
        host.runUntil(() -> accountCard() != null && shows(accountCard(), text(100005)));
        // left alone, the guest is validated with its saved openId
        host.runUntil(() -> game.loginCode != null);
        assertSignedIn(AccountType.AccountType_VISITOR);
        // The same uid shows the saved guest was validated again rather than a new one registered.
        assertEquals(uid, game.account.getUid());

        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> accountCard() != null);
        // Clicking the account card's button replaces it with the binding card.
        accountCard().findViewById(accountCard().getButtonId()).performClick();
        host.runUntil(() -> bindingCard() != null);
    }

    @Test
    public void bindingFlagOffersNoGuestAndBindsTheGuestToTheAccount() {
        signInAsGuest();
        // The guest's uid is its visitor openId written in decimal.
        long visitor = Long.parseLong(game.account.getUid());
        game.signIn(LoginFlag.BINDING);
        host.runUntil(() -> bindingCard() != null);
        assertTrue(shows(bindingCard(), text(100002)));
        // Under the BINDING flag the card offers no guest button, so its id is -1.
        assertEquals(-1, bindingCard().getVisitorId());
        bindingCard().findViewById(bindingCard().getThirdAccountId()).performClick();
        host.runUntil(() -> game.loginCode != null);
        assertSignedIn(AccountType.AccountType_MI);
        // the guest now belongs to the account
        assertEquals(2002, AccountUtils.validateVisitor(game, visitor).getRetCode());
        // after logout the guest is refused: a tip, then the sign-in screen again
        game.signOut();
        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> bindingCard() != null);
        LoginSelectBindingAccount refused = bindingCard();
        refused.findViewById(refused.getVisitorId()).performClick();
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The tip is text 1000010, a colon, text 2002, text 1000016, then ":2002".
        assertEquals(text(1000010) + ":" + text(2002) + text(1000016) + ":2002", ShadowToast.getTextOfLatestToast());
        // Comparing against the refused card checks that a new sign-in screen opened, not that the
        // old one stayed.
        host.runUntil(() -> bindingCard() != null && bindingCard() != refused);
    }

    @Test
    public void cancelAndServerFailureReachTheGame() {
        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> bindingCard() != null);
        // Back on the binding card asks for confirmation first; confirming gives the game -12 and
        // no account.
        host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(text(1000013), dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> game.loginCode != null);
        assertEquals(Integer.valueOf(-12), game.loginCode);
        assertNull(game.account);

        // no server listens at the registered address
        MiCommplatform.registerMilinkUrls("http://127.0.0.1:1");
        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> bindingCard() != null);
        bindingCard().findViewById(bindingCard().getVisitorId()).performClick();
        // An unreachable server shows a dialog containing text 2005, and confirming it gives -102.
        host.runUntil(() -> dialogText().contains(text(2005)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> game.loginCode != null);
        assertEquals(Integer.valueOf(-102), game.loginCode);

        // a sign-in answer without its openId
        List<Activity> started = new ArrayList<Activity>();
        // Every callback goes to this handler, but only onActivityStarted records its activity;
        // the boolean it returns is dropped because the callbacks return void.
        game.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (p, m, a) -> m.getName().equals("onActivityStarted") && started.add((Activity) a[0])));
        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> bindingCard() != null);
        // started.get(0) is the first activity started after registration, and a login answer that
        // lacks an openId is handed straight to its layout.
        ExampleRun.find(started.get(0).getWindow().getDecorView(), ViewOverseasLoginLayout.class).onLoginComplete("{\"openSession\":\"s\",\"accountType\":1}");
        host.runUntil(() -> game.loginCode != null);
        assertEquals(Integer.valueOf(-102), game.loginCode);

        // no network
        shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> game.loginCode != null);
        assertEquals(Integer.valueOf(-102), game.loginCode);
    }

    @Test
    public void signInScreenTakesTheGamesOrientation() {
        MiCommplatform.getInstance().update_screen_orientation(ScreenOrientation.horizontal);
        game.signIn(LoginFlag.DEFAULT);
        host.runUntil(() -> bindingCard() != null);
        // The horizontal setting requests landscape; vertical requests portrait below.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.top().getRequestedOrientation());
        bindingCard().findViewById(bindingCard().getVisitorId()).performClick();
        host.runUntil(() -> game.loginCode != null);

        MiCommplatform.getInstance().update_screen_orientation(ScreenOrientation.vertical);
        game.signIn(LoginFlag.BINDING);
        host.runUntil(() -> bindingCard() != null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.top().getRequestedOrientation());
    }

    @Test
    public void logoutClearsTheAccountType() {
        signInAsGuest();
        game.signOut();
        assertTrue(game.signedOut);
        assertEquals(AccountType.AccountType_NOACCOUNT, PackgeInfoHelper.getInstance().getAccountType(ExampleGame.APP_ID));
        // The game still holds the last account after signing out, so its uid can be compared with
        // the next sign-in's.
        String uid = game.account.getUid();
        // the binding screen again; the guest signs in with its saved key
        signInAsGuest();
        assertEquals(uid, game.account.getUid());
    }
}
