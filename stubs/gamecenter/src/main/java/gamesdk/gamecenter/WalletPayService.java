/*
 * Stand-in for the game center's wallet-app pay service (a host program, not part of the SDK): a
 * plain Service that the SDK binds by action com.xiaomi.gamecenter.sdk.service.pay.wxapp.new in
 * package com.xiaomi.gamecenter.sdk.service. Its pay answers unpaid (-18003) unless a test has
 * called answerPaid(true).
 */
package gamesdk.gamecenter;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.xiaomi.gamecenter.sdk.service.wxpay.IWxAppPay;
import com.xiaomi.gamecenter.sdk.service.wxpay.IWxPayCallback;

public class WalletPayService extends Service {
    private static volatile boolean paid;

    /** For tests only: makes pay answer paid (0), or unpaid again (-18003). */
    public static void answerPaid(boolean value) {
        paid = value;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IWxAppPay.Stub() {
            @Override
            public int pay(Bundle data, IWxPayCallback callback) {
                return paid ? 0 : -18003;
            }
        };
    }
}
