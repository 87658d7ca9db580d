/*
 * Makes the blocking remote pay call off the UI thread and turns its result code into a pay result
 * for the fragment. It reads payService, payBundle, payCallback and serviceConnection straight
 * from the fragment held by its PayServiceConnection, so all of them must be set before the thread
 * starts. When the call returns a value, the unbind and the report move to the UI thread. When the
 * call throws a RemoteException, both happen on this thread.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import android.os.RemoteException;

import com.xiaomi.gamecenter.wxwap.stat.StatReporter;

class PayThread extends Thread {
    PayServiceConnection connection;
    PayThread(PayServiceConnection connection) {
        this.connection = connection;
    }
    @Override
    public void run() {
        super.run();
        // The pay call blocks until the service answers; its code is stored in the fragment's
        // payResult so the UI-thread runnable can read it.
        try {
            // 调用支付
            connection.fragment.payResult = connection.fragment.payService.pay(connection.fragment.payBundle, connection.fragment.payCallback);

            connection.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unbinds before anything is reported; each branch then sends exactly one pay
                    // result with its own stat id.
                    connection.fragment.getActivity().getApplicationContext().unbindService(connection.fragment.serviceConnection);
                    switch (connection.fragment.payResult) {
                        case HyWxWapH5Fragment.PAY_SUCCESS_CODE:
                            StatReporter.getInstance().report(166);
                            connection.fragment.sendPayResult(-701);
                            break;
                        case HyWxWapH5Fragment.PAY_FAILED_CODE:
                            StatReporter.getInstance().report(165);
                            connection.fragment.sendPayResult(-703);
                            break;
                        case HyWxWapH5Fragment.PAY_CANCEL_CODE:
                            StatReporter.getInstance().report(167);
                            connection.fragment.sendPayResult(-702);
                            break;
                        default:
                            StatReporter.getInstance().report(165);
                            connection.fragment.sendPayResult(-703);
                            break;
                    }
                }
            });
        } catch (RemoteException e) {
            // The binder call failed, so this path unbinds and reports -703 with stat 165 directly
            // from this thread.
            connection.fragment.getActivity().getApplicationContext().unbindService(connection.fragment.serviceConnection);
            StatReporter.getInstance().report(165);
            connection.fragment.sendPayResult(-703);
        } catch (Exception e) {
            // Any other exception reports -703 with stat 165 and prints the trace; this path does
            // not unbind.
            StatReporter.getInstance().report(165);
            connection.fragment.sendPayResult(-703);
            e.printStackTrace();
        }
    }
}
