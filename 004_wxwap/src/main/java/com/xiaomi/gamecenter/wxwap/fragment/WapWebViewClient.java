/*
 * WebViewClient for the pay page: http and https navigation stays inside the WebView, every other
 * scheme goes to an ExternalLaunchTask on a new thread, and main-page load errors and SSL errors
 * become a -703 pay result on the fragment, with -703 also reported as the stat.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaomi.gamecenter.wxwap.stat.StatReporter;

class WapWebViewClient extends WebViewClient {
    HyWxWapH5Fragment fragment;

    WapWebViewClient(HyWxWapH5Fragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            new Thread(new ExternalLaunchTask(this, url)).start();
            return true;
        }
        return false;
    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only an error of the page itself fails the payment, not one of an image or other part.
        if (!request.isForMainFrame()) {
            return;
        }
        fragment.sendPayResult(-703);
        StatReporter.getInstance().report(-703);
    }

    /**
     * On M and later, the base implementation of the newer overload calls this one for main-frame
     * errors, so returning early here keeps a single error from sending -703 twice; below M, only
     * this overload is called.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // 6.0以上webview报错
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        fragment.sendPayResult(-703);
        StatReporter.getInstance().report(-703);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base handler cancels the load, so the page does not continue after the SSL error and
        // the payment is reported as failed.
        super.onReceivedSslError(view, handler, error);
        fragment.sendPayResult(-703);
        StatReporter.getInstance().report(-703);
    }
}
