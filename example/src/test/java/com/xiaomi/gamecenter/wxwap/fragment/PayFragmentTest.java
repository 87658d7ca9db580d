/*
 * Drives HyWxWapH5Fragment inside a Robolectric activity through its wallet-app and H5 payment
 * paths and checks the result codes it returns through CallModel callbacks. pay() builds the
 * fragment's argument bundle, registers a callback that appends each code to codes, and attaches
 * the fragment at once. idleUntil then runs the main looper until the expected number of codes has
 * arrived. The wallet-app test binds WalletPayService to the pay action, and the H5 test points
 * the fragment at a local GameServer and plays the WebView's part by calling its client directly.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaomi.gamecenter.wxwap.model.CallModel;
import com.xiaomi.gamecenter.wxwap.model.TokenManager;

import gamesdk.gamecenter.WalletPayService;
import gamesdk.server.GameServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
    /**
     * Result codes of this test in arrival order; its size also numbers each cpOrderId.
     */
    private final List<Integer> codes = new ArrayList<>();

    private HyWxWapH5Fragment pay(String payType) {
        Bundle pay = new Bundle();
        pay.putString("appId", "1001");
        // The first call gives cp-0, and a call made after one code has arrived gives cp-1, so the
        // orders of one test never share a cpOrderId.
        pay.putString("cpOrderId", "cp-" + codes.size());
        Bundle args = new Bundle();
        args.putBundle(BaseFragment.KEY_PAY_BUNDLE, pay);
        args.putString(BaseFragment.KEY_PAY_TYPE, payType);
        // The fragment gets only the id that CallModel.add returns for this callback, not the
        // callback itself.
        args.putLong(BaseFragment.KEY_CALLBACK_ID, CallModel.add(codes::add));
        HyWxWapH5Fragment fragment = new HyWxWapH5Fragment();
        fragment.setArguments(args);
        // commitNow runs the transaction synchronously, so getView() can be used as soon as pay
        // returns.
        game.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Answers can come from other threads and are queued on the main looper, which runs them
        // only when idled; the 10 ms sleep between rounds lets those threads post more.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            // Checked before each round, so a condition that never comes true fails with "timed
            // out" after about 10 seconds instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void walletAppPayAsksTheGameCenterService() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The saved token nests its result as a JSON string holding uid 42.
        TokenManager.getInstance().save2File(app, "{\"errcode\":200,\"result\":\"{\\\"uid\\\":\\\"42\\\"}\"}");
        Intent intent = new Intent("com.xiaomi.gamecenter.sdk.service.pay.wxapp.new").setPackage("com.xiaomi.gamecenter.sdk.service");
        // Robolectric's shadow answers bindService for this action and package with
        // WalletPayService's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.xiaomi.gamecenter.sdk.service", WalletPayService.class.getName()),
                Robolectric.setupService(WalletPayService.class).onBind(intent));
        try {
            pay("WXAPP");
            idleUntil(() -> codes.size() == 1);
            // Only the second payment sees the service answer paid, so the codes must be -703 and
            // then -701, in that order.
            WalletPayService.answerPaid(true);
            pay("WXAPP");
            idleUntil(() -> codes.size() == 2);
        } finally {
            // The paid flag is static and the token is a file, so both are reset even on failure,
            // or they would leak into later tests.
            WalletPayService.answerPaid(false);
            TokenManager.getInstance().deleteToken(app);
        }
        assertEquals(Arrays.asList(-703, -701), codes);
        // Messages logged under the StatReporter tag are joined with commas so that a failing
        // assertion prints all of them.
        String events = ShadowLog.getLogsForTag("StatReporter").stream().map(l -> l.msg).collect(joining(","));
        assertTrue(events, events.contains("event 3057") && events.contains("event 165") && events.contains("event 166"));
    }

    @Test
    public void h5PayOpensTheWalletLinkAndAsksTheServerOnceTheUserIsBack() throws Exception {
        GameServer server = GameServer.start(0);
        // Port 0 took a free port, so the fragment must be told the actual address.
        BaseFragment.setPayServerAddress(server.address());
        try {
            HyWxWapH5Fragment fragment = pay("WXMWEB");
            // The WebView is the first child of the first child of the fragment's root view, and
            // this lookup breaks if that layout changes.
            WebView view = (WebView) ((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(0);
            ShadowWebView web = shadowOf(view);
            idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
            // The page is loaded as data, using the referer address the server gives as its base
            // URL, and it must name this order's h5 link.
            assertEquals(server.address() + "/wxwap/", web.getLastLoadDataWithBaseURL().baseUrl);
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains(server.address() + "/wxwap/h5/" + fragment.orderId));

            // the page sends the WebView to the wallet app's link
            assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://wap/pay?orderId=" + fragment.orderId));
            // A one-element array lets the lambda store the intent it finds.
            Intent[] opened = new Intent[1];
            idleUntil(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
            assertEquals("weixin", opened[0].getData().getScheme());
            // Sleeping and then idling once gives an early answer time to arrive before checking
            // that none did.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no answer before the user is back", codes.isEmpty());
            // Pausing and resuming the game activity acts as the user coming back, and only then
            // does a code arrive.
            game.pause().resume();
            idleUntil(() -> codes.size() == 1);

            WebViewClient client = shadowOf((WebView) ((ViewGroup) ((ViewGroup) pay("WXMWEB").getView()).getChildAt(0)).getChildAt(0)).getWebViewClient();
            // an image that fails to load leaves the payment going; the page failing ends it
            WebResourceError notFound = new WebResourceError() {
                public int getErrorCode() {
                    return WebViewClient.ERROR_FILE_NOT_FOUND;
                }

                public CharSequence getDescription() {
                    return "not found";
                }
            };
            // A failing image (isForMainFrame false) must leave codes at one; the main frame
            // failing must add a second code.
            for (boolean mainFrame : new boolean[] {false, true}) {
                // The proxy returns the logo URL for getUrl and mainFrame for every other call,
                // including isForMainFrame.
                client.onReceivedError(null, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                        (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(server.address() + "/logo.png") : mainFrame), notFound);
                assertEquals(mainFrame ? 2 : 1, codes.size());
            }
            // The order is never marked paid, and both the answer after resume and the failed page
            // give -703.
            assertEquals(Arrays.asList(-703, -703), codes);
        } finally {
            server.stop();
        }
    }
}
