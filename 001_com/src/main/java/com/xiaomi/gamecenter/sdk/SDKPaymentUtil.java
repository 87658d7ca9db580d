/*
 * Runs an Xsolla payment on behalf of MiCommplatform and reports the outcome to the listener. When
 * the app id, service token or account session is missing, or the purchase info is invalid, it
 * shows a toast and reports 3004 or 3005 respectively. Otherwise it starts the pay screen through
 * ActionTransfor on a worker thread, waits for the callback, and builds the response from the
 * returned result code and error message. Each path clears MiCommplatform's touch flag before
 * calling the listener and calls it from a newly started thread, never the caller's.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.entry.MiXsollaBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiXsollaResponseInfo;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor;
import com.xiaomi.gamecenter.sdk.ui.MiClassKey;

public class SDKPaymentUtil {
    public static void startXsollaPay(final Activity activity, final MiXsollaBuyInfo buyInfo, final OnXsollaPayProcessListener listener, final String appId) {
        Log.i("MilinkXsollaPayAAA : ", " , appId = " + appId);
        // The token is looked up by app id; a null token sends the call down the 3004 path.
        final ServiceToken token = ServiceToken.getTokenForAccount(appId);
        Log.i("MilinkXsollaPayAAA : ", " , serviceToken == null ? " + (token == null ? "null" : "not null"));
        // Any missing piece in the chain (app id, token, app info, account, session id) gives the
        // same 3004 result.
        if (TextUtils.isEmpty(appId) || token == null || null == MiCommplatform.getInstance().getMiAppInfo() || null == MiCommplatform.getInstance().getMiAppInfo().getAccount() || TextUtils.isEmpty(MiCommplatform.getInstance().getMiAppInfo().getAccount().getSessionId())) {
            activity.runOnUiThread(new Runnable() {
                public final void run() {
                    Toast.makeText(activity, LanguageFactory.getMessage(activity.getApplicationContext(), 3004), Toast.LENGTH_SHORT).show();
                }
            });
            notifyPayResult(buildResponseInfo(buyInfo, 3004, LanguageFactory.getMessage(activity.getApplicationContext(), 3004)), listener);
        } else if (buyInfo.isXsollaValid()) {
            // The wait below blocks, so it runs on its own thread rather than the caller's, which
            // may be the UI thread.
            new Thread() {
                public final void run() {
                    final byte[] lock = new byte[0];
                    // Set with the result, so a callback that comes before the wait is not missed.
                    final boolean[] answered = new boolean[1];
                    final ActionTransfor.DataAction action = new ActionTransfor.DataAction();
                    // The pay screen receives the purchase bundle plus the token's security key as
                    // openId, its uid and the app id.
                    action.extras.putParcelable("buyInfo", buyInfo.toBundle());
                    action.extras.putString("openId", token.getSecurityKey());
                    action.extras.putString("uid", token.getUid());
                    action.extras.putString("appId", appId);
                    ActionTransfor.startAction(activity, MiClassKey.XSOLLA_PAY, action, new ActionTransfor.ActionTransferCallback() {
                        public final void onAction(ActionTransfor.DataAction data) {
                            // The result is copied into action before the flag is set under the
                            // lock, so the waiting thread reads the filled-in result code and
                            // extras.
                            action.copyFrom(data);
                            synchronized (lock) {
                                answered[0] = true;
                                lock.notifyAll();
                            }
                        }
                    }, true);
                    // Block until the pay screen reports its result
                    synchronized (lock) {
                        try {
                            // The loop re-checks the flag, so a spurious wakeup does not end the
                            // wait early.
                            while (!answered[0]) {
                                lock.wait();
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Clearing the touch flag before calling the listener lets the listener start
                    // a new payment without being refused with 3015.
                    MiCommplatform.getInstance().setTouch(false);
                    MiXsollaResponseInfo response = SDKPaymentUtil.buildResponseInfo(buyInfo, action.resultCode, action.extras.getString("errorMsg"));
                    listener.finishXsollaPayProcess(response);
                }
            }.start();
        } else {
            activity.runOnUiThread(new Runnable() {
                public final void run() {
                    Toast.makeText(activity, LanguageFactory.getMessage(activity.getApplicationContext(), 3005), Toast.LENGTH_SHORT).show();
                }
            });
            notifyPayResult(buildResponseInfo(buyInfo, 3005, LanguageFactory.getMessage(activity.getApplicationContext(), 3005)), listener);
        }
    }

    /**
     * Every field is converted with String.valueOf, so a null value becomes the text "null". For
     * example, a null errorMsg gives msg "null" rather than a null field.
     */
    public static MiXsollaResponseInfo buildResponseInfo(MiXsollaBuyInfo info, int errorCode, String errorMsg) {
        MiXsollaResponseInfo response = new MiXsollaResponseInfo();
        response.setCode(errorCode);
        response.setMsg(String.valueOf(errorMsg));
        response.setProductCode(String.valueOf(info.getProductCode()));
        response.setQuantity(String.valueOf(info.getQuantity()));
        response.setFeeValue(String.valueOf(info.getFeeValue()));
        response.setCpOrderId(String.valueOf(info.getCpOrderId()));
        response.setCpUserInfo(String.valueOf(info.getCpUserInfo()));
        response.setDisplayName(String.valueOf(info.getDisplayName()));
        return response;
    }

    /**
     * Delivers an early error on a new thread, matching the threading of the success path, and
     * clears the touch flag first.
     */
    private static void notifyPayResult(final MiXsollaResponseInfo responseInfo, final OnXsollaPayProcessListener listener) {
        new Thread() {
            public final void run() {
                MiCommplatform.getInstance().setTouch(false);
                listener.finishXsollaPayProcess(responseInfo);
            }
        }.start();
    }
}
