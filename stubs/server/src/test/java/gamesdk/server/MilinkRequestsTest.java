package gamesdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.milink.AccountUtils;
import com.xiaomi.gamecenter.sdk.milink.MilinkGetLoginAppAccountReq;
import com.xiaomi.gamecenter.sdk.milink.MilinkLoginForThirdAccount;
import com.xiaomi.gamecenter.sdk.milink.MilinkRecordLoginAppAccountReq;
import com.xiaomi.gamecenter.sdk.milink.MilinkUserLoginReq;
import com.xiaomi.gamecenter.sdk.milink.MilinkVisitorBindingReq;
import com.xiaomi.gamecenter.sdk.milink.MilinkVisitorRegisterReq;
import com.xiaomi.gamecenter.sdk.milink.MilinkVisitorValidateReq;
import com.xiaomi.gamecenter.sdk.milink.MilinkXsollaPayCreateOrder;
import com.xiaomi.gamecenter.sdk.milink.MilinkXsollaPayQueryOrder;
import com.xiaomi.gamecenter.sdk.milink.MilinkXsollaPayTransactionData;

import java.net.ServerSocket;

import org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp;
import org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType;
import org.belnora.gamecenter.milink.msg.AccountProto.LoginRsp;
import org.belnora.gamecenter.milink.msg.LoginProto.GetLoginAppAccountRsp;
import org.belnora.gamecenter.milink.msg.LoginProto.RecordLoginAppAccountRsp;
import org.belnora.gamecenter.milink.msg.OrderProto;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MilinkRequestsTest {
    private GameServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("game-1");
        // builds the singleton on the first call; later calls only replace the app info
        MiCommplatform.Init(context, appInfo);
        server = GameServer.start(0);
        MiCommplatform.registerMilinkUrls(server.address());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void visitorAndUserRequests() {
        AccountRsp visitor = (AccountRsp) new MilinkVisitorRegisterReq(context).send();
        assertEquals(200, visitor.getRetCode());
        assertEquals(AccountType.VISITOR, visitor.getAccountType());
        AccountRsp valid = (AccountRsp) new MilinkVisitorValidateReq(context, visitor.getOpenId()).send();
        assertEquals(200, valid.getRetCode());
        assertEquals(visitor.getOpenId(), valid.getOpenId());
        assertNotEquals(visitor.getSession(), valid.getSession());
        assertEquals(2004, ((AccountRsp) new MilinkVisitorValidateReq(context, -1).send()).getRetCode());

        LoginRsp user = (LoginRsp) new MilinkLoginForThirdAccount(context, 4, "code-a", null, null, true).send();
        assertEquals(0, user.getRetCode());
        assertFalse(user.getNickname().isEmpty());
        LoginRsp again = (LoginRsp) new MilinkLoginForThirdAccount(context, 4, "code-a", null, null, true).send();
        assertEquals(user.getUuid(), again.getUuid());
        assertEquals(user.getServiceToken(), again.getServiceToken());
        assertEquals(100, ((LoginRsp) new MilinkLoginForThirdAccount(context, 4, "", null, null, true).send()).getRetCode());

        String uuid = String.valueOf(user.getUuid());
        AccountRsp login = (AccountRsp) new MilinkUserLoginReq(context, uuid, user.getServiceToken()).send();
        assertEquals(200, login.getRetCode());
        assertEquals(AccountType.USER, login.getAccountType());
        assertEquals(1002, ((AccountRsp) new MilinkUserLoginReq(context, uuid, "wrong").send()).getRetCode());

        AccountRsp bound = (AccountRsp) new MilinkVisitorBindingReq(context, visitor.getOpenId(), uuid, user.getServiceToken()).send();
        assertEquals(200, bound.getRetCode());
        assertEquals(login.getOpenId(), bound.getOpenId());
        assertEquals(AccountType.USER, bound.getAccountType());
        assertEquals(2002, ((AccountRsp) new MilinkVisitorValidateReq(context, visitor.getOpenId()).send()).getRetCode());
        long other = ((AccountRsp) new MilinkVisitorRegisterReq(context).send()).getOpenId();
        assertEquals(2001, ((AccountRsp) new MilinkVisitorBindingReq(context, other, uuid, user.getServiceToken()).send()).getRetCode());
    }

    @Test
    public void appAccountRequests() {
        assertEquals(2011, ((GetLoginAppAccountRsp) new MilinkGetLoginAppAccountReq(context, 7, "Ann").send()).getRetCode());
        assertEquals(0, ((RecordLoginAppAccountRsp) new MilinkRecordLoginAppAccountReq(context, 7, 77, "Ann").send()).getRetCode());
        GetLoginAppAccountRsp got = (GetLoginAppAccountRsp) new MilinkGetLoginAppAccountReq(context, 7, "").send();
        assertEquals(0, got.getRetCode());
        assertEquals(77, got.getAppAccountId());
        assertEquals("Ann", got.getNickName());
        assertFalse(got.getSession().isEmpty());
    }

    @Test
    public void orderRequests() {
        OrderProto.CreateOrderRsp order = (OrderProto.CreateOrderRsp) new MilinkXsollaPayCreateOrder(context, "u1", "gems", "o1",
                "app1", "3", "99", "cp-1", "info", "[\"Xsolla\"]", "Gems").send();
        assertEquals(200, order.getBaseResp().getCode());
        OrderProto.CreateOrderReq seen = server.findOrderByCpOrderId("cp-1");
        assertEquals("gems", seen.getProductCode());
        assertEquals("3", seen.getQuantity());
        assertEquals("99", seen.getFeeValue());
        assertEquals("[\"Xsolla\"]", seen.getPaymentList(0));
        assertEquals("app1", seen.getBaseReq().getDevAppId());
        assertEquals("o1", seen.getBaseReq().getOpenId());
        OrderProto.CreateOrderRsp noCpOrder = (OrderProto.CreateOrderRsp) new MilinkXsollaPayCreateOrder(context, "u1", "gems", "o1",
                "app1", "3", "99", null, "info", "Xsolla", "Gems").send();
        assertEquals(104, noCpOrder.getBaseResp().getCode());

        String orderId = order.getOrderId();
        OrderProto.CreateTradeRsp trade = (OrderProto.CreateTradeRsp) new MilinkXsollaPayTransactionData(context, "u1", "o1", "app1",
                "Xsolla", orderId, "297", "Gems").send();
        assertEquals(200, trade.getBaseResp().getCode());
        assertFalse(trade.getToken().isEmpty());
        assertEquals("297", server.tradeAmount(orderId));
        assertEquals(101, ((OrderProto.CreateTradeRsp) new MilinkXsollaPayTransactionData(context, "u1", "o1", "app1",
                "Xsolla", "none", "297", "Gems").send()).getBaseResp().getCode());

        OrderProto.QueryOrderRsp query = (OrderProto.QueryOrderRsp) new MilinkXsollaPayQueryOrder(context, "u1", "o1", "app1", orderId).send();
        assertEquals(200, query.getBaseResp().getCode());
        assertEquals("WAIT_BUYER_PAY", query.getStatus());
        server.markPaid(orderId);
        query = (OrderProto.QueryOrderRsp) new MilinkXsollaPayQueryOrder(context, "u1", "o1", "app1", orderId).send();
        assertEquals("TRADE_SUCCESS", query.getStatus());
        assertEquals(101, ((OrderProto.QueryOrderRsp) new MilinkXsollaPayQueryOrder(context, "u1", "o1", "app1", "none").send())
                .getBaseResp().getCode());
    }

    @Test
    public void sendTriesThreeTimesThenGivesNullWhenNoServerAnswers() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MiCommplatform.registerMilinkUrls("http://127.0.0.1:" + port);
        ShadowLog.clear();
        assertNull(new MilinkVisitorRegisterReq(context).send());
        // each attempt that got no reply logs this line once
        assertEquals(3, ShadowLog.getLogsForTag("MilinkXsollaPayAAA : ").stream()
                .filter(log -> log.msg.contains("rspData == null ? null")).count());
        assertNull(AccountUtils.registerVisitor(context));
    }
}
