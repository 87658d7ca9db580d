/*
 * Hands a bound pay-service binder to the fragment and carries on the payment on a new thread.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.xiaomi.gamecenter.sdk.service.wxpay.IWxAppPay;

/**
 * Once the game center's pay service is bound, pays on a PayThread.
 */
class PayServiceConnection implements ServiceConnection {
    HyWxWapH5Fragment fragment;

    PayServiceConnection(HyWxWapH5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Stored before start, so the new thread sees payService already set.
        fragment.payService = IWxAppPay.Stub.asInterface(service);
        new PayThread(this).start();
    }

    /**
     * Does nothing, so payService keeps the last proxy.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
