/*
 * Static entry points that turn each account call (visitor register, validate and bind, user
 * login, third-party login) into one request object and return its `send()` reply cast to the
 * matching protobuf response. The login runnables in this package call these from their worker
 * threads and wait for the result. A null from `send()` passes through the cast unchanged, and
 * each caller here tests for it.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;

import org.belnora.gamecenter.milink.msg.AbroadAccount;
import org.belnora.gamecenter.milink.msg.AccountProto;

/**
 * 统一的账户管理工具类，milink登陆登出请在本类实现
 */
public final class AccountUtils {

    private static final String TAG = AccountUtils.class.getSimpleName();

    public static boolean sLoginInProgress;

    public static int sCurrentAccountType = -1;

    static {
        sLoginInProgress = false;
    }

    public static AbroadAccount.AccountRsp registerVisitor(Context context) {
        MilinkVisitorRegisterReq req = new MilinkVisitorRegisterReq(context);
        return (AbroadAccount.AccountRsp) req.send();
    }

    /**
     * `uuid` is the visitor key; the callers parse it from a stored token or string, so a
     * non-numeric key fails before this method runs.
     */
    public static AbroadAccount.AccountRsp validateVisitor(Context context, long uuid) {
        MilinkVisitorValidateReq req = new MilinkVisitorValidateReq(context,
                uuid);
        return (AbroadAccount.AccountRsp) req.send();
    }

    /**
     * `LoginForOverseasSDK` passes the third-party login's uid as `openId` here, binding the saved
     * visitor to that account.
     */
    public static AbroadAccount.AccountRsp bindVisitor(Context context, long visitorKey,
            String openId, String sToken) {
        MilinkVisitorBindingReq req = new MilinkVisitorBindingReq(context, visitorKey, openId, sToken);
        return (AbroadAccount.AccountRsp) req.send();
    }

    public static AbroadAccount.AccountRsp loginUser(Context context, String openId,
            String sToken) {
        MilinkUserLoginReq req = new MilinkUserLoginReq(context, openId, sToken);
        return (AbroadAccount.AccountRsp) req.send();
    }
    
    /**
     * 第三方账号登录；session、uid 与 autologin 不会传给请求
     */
    public static AccountProto.LoginRsp loginThirdAccount(Context context, int loginType,
            String code, String session, String uid, boolean autologin) {
        MilinkLoginForThirdAccount login = new MilinkLoginForThirdAccount(
                context, loginType, code, null, null, true);
        return (AccountProto.LoginRsp) login.send();
    }
}
