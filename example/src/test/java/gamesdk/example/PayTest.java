/*
 * Runs the example game's Xsolla payment against the shared GameServer and checks each response's
 * code and its localized message. pay() starts a purchase and waits until the game records a
 * result. The tests then compare the response with what the server stored and with the intent the
 * SDK started. The paid answer of XsollaSDK is static, so @After sets it back to unpaid for the
 * next test.
 */
package gamesdk.example;

import static org.junit.Assert.assertEquals;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiXsollaBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiXsollaResponseInfo;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xsolla.android.sdk.XsollaActivity;
import com.xsolla.android.sdk.XsollaSDK;

import java.util.Arrays;

import org.belnora.gamecenter.milink.msg.OrderProto;
import org.junit.After;
import org.junit.Test;

public class PayTest extends GameTestBase {
    @After
    public void formAnswersUnpaidAgain() {
        XsollaSDK.setAnswerPaid(false);
    }

    private MiXsollaResponseInfo pay(MiXsollaBuyInfo buyInfo) {
        game.pay(buyInfo);
        host.runUntil(() -> game.payResult != null);
        return game.payResult;
    }

    private void assertAnswer(int code, MiXsollaResponseInfo response) {
        assertEquals(code, response.getCode());
        // The message must be LanguageFactory's text for the same code in the game's language.
        assertEquals(LanguageFactory.getMessage(game, code), response.getMsg());
    }

    @Test
    public void unpaidFormGives3014WithTheBuyInfoEchoed() {
        signInAsGuest();
        MiXsollaBuyInfo buyInfo = ExampleGame.buyInfo();
        MiXsollaResponseInfo response = pay(buyInfo);
        assertAnswer(3014, response);
        // An unpaid answer still echoes the buy info, with quantity 2 and fee value 99.
        assertEquals(Arrays.asList(buyInfo.getProductCode(), "2", "99", buyInfo.getCpOrderId(), buyInfo.getCpUserInfo(), buyInfo.getDisplayName()),
                Arrays.asList(response.getProductCode(), response.getQuantity(), response.getFeeValue(), response.getCpOrderId(), response.getCpUserInfo(), response.getDisplayName()));
        OrderProto.CreateOrderReq order = server.findOrderByCpOrderId(buyInfo.getCpOrderId());
        // The order the server stored lists Xsolla as its only payment method.
        assertEquals(Arrays.asList("2", "99", "[\"Xsolla\"]"), Arrays.asList(order.getQuantity(), order.getFeeValue(), order.getPaymentList(0)));
        String orderId = orderIdOf(buyInfo);
        // 198 is quantity 2 times fee value 99.
        assertEquals("198", server.tradeAmount(orderId));
        assertEquals(XsollaActivity.class.getName(), last().getComponent().getClassName());
        // The Xsolla form is opened with the token the server issued for this order's trade.
        assertEquals(server.tradeToken(orderId), last().getStringExtra("token"));
    }

    @Test
    public void paidFormQueriesTheOrder() {
        signInAsGuest();
        XsollaSDK.setAnswerPaid(true);
        assertAnswer(3007, pay(ExampleGame.buyInfo()));
    }

    @Test
    public void refusedPaymentsGiveTheirCodes() {
        // Asked before any sign-in, pay gives 3004.
        assertAnswer(3004, pay(ExampleGame.buyInfo()));
        signInAsGuest();
        MiXsollaBuyInfo noName = ExampleGame.buyInfo();
        noName.setDisplayName("");
        assertAnswer(3005, pay(noName));
        // the same from a thread of the game's own
        game.payResult = null;
        // Paying from a thread that is not the main thread must answer the same 3005 through
        // payResult.
        new Thread(() -> game.pay(noName)).start();
        host.runUntil(() -> game.payResult != null);
        assertAnswer(3005, game.payResult);
        // a second pay while the first is in flight
        game.pay(ExampleGame.buyInfo());
        MiXsollaResponseInfo[] busy = new MiXsollaResponseInfo[1];
        MiCommplatform.getInstance().miOverseasXsollaPay(game, ExampleGame.buyInfo(), response -> busy[0] = response);
        // busy[0] is read right after the call returns, so the 3015 refusal must be delivered
        // during the call itself.
        assertAnswer(3015, busy[0]);
        host.runUntil(() -> game.payResult != null);
        // the server refuses a quantity that is no number
        MiXsollaBuyInfo badQuantity = ExampleGame.buyInfo();
        // The server accepts only quantities matching [1-9][0-9]*, so "two" gets code 100, which
        // reaches the game unchanged.
        badQuantity.setQuantity("two");
        assertAnswer(100, pay(badQuantity));
    }

    private android.content.Intent last() {
        return host.startedIntents().get(host.startedIntents().size() - 1);
    }

    private String orderIdOf(MiXsollaBuyInfo buyInfo) {
        return server.orderIdByCpOrderId(buyInfo.getCpOrderId());
    }
}
