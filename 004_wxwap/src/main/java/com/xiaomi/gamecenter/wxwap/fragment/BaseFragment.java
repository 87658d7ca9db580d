/*
 * Base of the pay screens. onActivityCreated passes the pay Bundle and type to a subclass's
 * startPay. PayRequester fetches an order and link from the pay server on a worker thread and
 * posts loadPayUrl back to the UI thread. Every outcome or failure ends in sendPayResult. The
 * static server address must be set before any query, and orderId, written by the request thread,
 * is what later status checks send.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.wxwap.PayResultCallback;
import com.xiaomi.gamecenter.wxwap.model.CallModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pay screen. Its arguments carry the pay Bundle, the pay type and the CallModel id of the
 * game's PayResultCallback; once its view exists it starts the payment, and sendPayResult hands
 * the result to that callback and removes the screen.
 */
public abstract class BaseFragment extends Fragment {
    public static final String KEY_PAY_BUNDLE = "payBundle";
    public static final String KEY_PAY_TYPE = "payType";
    public static final String KEY_CALLBACK_ID = "callbackId";

    /**
     * Volatile because worker threads read it; if it is never set, the URL starts with "null" and
     * URL throws MalformedURLException, which callers turn into -703.
     */
    private static volatile String payServerAddress;

    PayRequester payRequester = new PayRequester();
    /**
     * Written by PayRequester's thread before the link is posted and read by other threads, hence
     * volatile.
     */
    volatile String orderId;

    /** The pay server's address, e.g. "http://host:port". */
    public static void setPayServerAddress(String address) {
        payServerAddress = address;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startPay(getArguments().getBundle(KEY_PAY_BUNDLE), getArguments().getString(KEY_PAY_TYPE));
    }

    public abstract void startPay(Bundle data, String payType);

    public abstract void loadPayUrl(String appId, String data, String response);

    /**
     * May be called from any thread: on the UI thread it hands code to the game's callback (once)
     * and removes this screen.
     */
    public void sendPayResult(final int code) {
        // Off the UI thread the call re-posts itself and returns, so the pop and the fragment
        // transaction only ever run on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendPayResult(code);
                }
            });
            return;
        }
        // pop removes the callback, so a later call for the same screen finds null and the game
        // hears only the first code.
        PayResultCallback callback = CallModel.pop(getArguments().getLong(KEY_CALLBACK_ID));
        if (callback != null) {
            callback.onFinish(code);
        }
        // Once the screen is removed, isAdded is false and later calls skip the transaction;
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    String getAppId() {
        return getArguments().getBundle(KEY_PAY_BUNDLE).getString("appId");
    }

    static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** GET of path (with its query) from the pay server; the answer is a JSON object. */
    static JSONObject queryPayServer(String path) throws IOException, JSONException {
        HttpURLConnection conn = (HttpURLConnection) new URL(payServerAddress + path).openConnection();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line breaks; JSON needs none, since raw newlines are not allowed
            // inside its strings.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return new JSONObject(sb.toString());
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Asks the pay server, off the UI thread, for the order's H5 pay link and hands it to
     * loadPayUrl on the UI thread.
     */
    class PayRequester {
        void request(final String payType) {
            // Read on the calling thread; the worker builds its query only from these copies.
            final Bundle data = getArguments().getBundle(KEY_PAY_BUNDLE);
            final String appId = getAppId();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The query is payType first, then each String entry of the pay bundle,
                        // all URL-encoded, e.g. payType=h5&appId=1&amount=9.9. Other value types
                        // are skipped, and the bundle's key order decides the order of the rest.
                        StringBuilder query = new StringBuilder("payType=").append(URLEncoder.encode(payType, "UTF-8"));
                        for (String key : data.keySet()) {
                            Object value = data.get(key);
                            if (value instanceof String) {
                                query.append('&').append(URLEncoder.encode(key, "UTF-8"))
                                        .append('=').append(URLEncoder.encode((String) value, "UTF-8"));
                            }
                        }
                        JSONObject answer = queryPayServer("/wxwap/link?" + query);
                        // A missing orderId or link key throws JSONException, which the catch
                        // turns into -703.
                        orderId = answer.getString("orderId");
                        final String link = answer.getString("link");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadPayUrl(appId, link, null);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendPayResult(-703);
                    }
                }
            }).start();
        }
    }
}
