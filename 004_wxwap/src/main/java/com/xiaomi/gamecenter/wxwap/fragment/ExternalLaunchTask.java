/*
 * Runs on its own thread. It posts the view intent to the UI thread while holding the fragment's
 * lock, then waits on that lock until either the launch fails or the user returns. It then checks
 * the order's status and reports -701 or -703.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

/**
 * Opens a link of another app (the wallet app) with ACTION_VIEW; once the user is back (the
 * fragment's onResume notifies lock) it asks the pay server whether the order is paid.
 */
class ExternalLaunchTask implements Runnable {
    private WapWebViewClient client;
    private String url;
    private boolean failed;

    ExternalLaunchTask(WapWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        final HyWxWapH5Fragment fragment = client.fragment;
        final Activity activity = fragment.getActivity();
        try {
            // held until wait, so onResume cannot notify before this thread waits
            synchronized (fragment.lock) {
                BaseFragment.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // Blocks until the worker is parked in wait, which released the lock;
                            // failed is set under the same lock, so the worker sees it on waking.
                            synchronized (fragment.lock) {
                                failed = true;
                                fragment.lock.notify();
                            }
                            fragment.sendPayResult(-703);
                        }
                    }
                });
                fragment.lock.wait();
            }
            if (failed) {
                return;
            }
            // An answer of {"paid": true} gives -701 and false gives -703; a missing key or a null
            // orderId throws into the catch, which also gives -703.
            boolean paid = BaseFragment.queryPayServer("/wxwap/status?orderId=" + URLEncoder.encode(fragment.orderId, "UTF-8"))
                    .getBoolean("paid");
            fragment.sendPayResult(paid ? -701 : -703);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.sendPayResult(-703);
        }
    }
}
