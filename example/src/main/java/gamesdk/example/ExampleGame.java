/*
 * Activity that drives the SDK's sign-in, pay and sign-out. Each public action clears its result
 * field and calls the SDK, and the listener later fills that field. A caller polls the field to
 * learn that the answer has come.
 */
package gamesdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiXsollaBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiXsollaResponseInfo;

/**
 * The example game: it sets the SDK up, signs in, pays and signs out, printing what each listener
 * hears and keeping the last answers. The server address comes in the intent, as a game would
 * read it from its settings.
 */
public class ExampleGame extends Activity {
    public static final String EXTRA_SERVER = "server";
    public static final String APP_ID = "2882303761517000001";

    /**
     * Volatile so a poller on another thread sees what the listeners wrote; a null loginCode or
     * payResult means no answer yet.
     */
    public volatile Integer loginCode;
    public volatile MiAccountInfo account;
    public volatile int accountType;
    public volatile MiXsollaResponseInfo payResult;
    public volatile boolean signedOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(APP_ID);
        MiCommplatform.Init(getApplicationContext(), appInfo);
        // Null when the intent carries no server extra.
        MiCommplatform.registerMilinkUrls(getIntent().getStringExtra(EXTRA_SERVER));
    }

    public void signIn(int loginFlag) {
        loginCode = null;
        MiCommplatform.getInstance().miOverseasLogin(this, (code, account, accountType) -> {
            this.account = account;
            this.accountType = accountType;
            // Set after account and accountType, so a caller that sees a non-null code also sees
            // both.
            loginCode = code;
            System.out.println("sign-in: code " + code + (account == null ? ", no account" : ", uid " + account.getUid() + ", session " + account.getSessionId()) + ", account type " + accountType);
        }, loginFlag);
    }

    /**
     * A fixed purchase of quantity 2 of gold_100 at fee value 99, with a fresh cp order id from
     * the SDK on each call.
     */
    public static MiXsollaBuyInfo buyInfo() {
        MiXsollaBuyInfo buyInfo = new MiXsollaBuyInfo();
        buyInfo.setProductCode("gold_100");
        buyInfo.setQuantity("2");
        buyInfo.setFeeValue("99");
        buyInfo.setCpOrderId(MiCommplatform.getInstance().generateCpOrderId());
        buyInfo.setCpUserInfo("player 1");
        buyInfo.setDisplayName("100 gold");
        return buyInfo;
    }

    public void pay(MiXsollaBuyInfo buyInfo) {
        payResult = null;
        MiCommplatform.getInstance().miOverseasXsollaPay(this, buyInfo, response -> {
            payResult = response;
            System.out.println("pay: code " + response.getCode() + ", " + response.getMsg() + ", order " + response.getCpOrderId() + ", " + response.getQuantity() + " x " + response.getFeeValue());
        });
    }

    public void signOut() {
        // Cleared first, so only this logout's listener sets it.
        signedOut = false;
        MiCommplatform.getInstance().miOverseasLogout(() -> {
            signedOut = true;
            System.out.println("logout: done");
        });
    }
}
