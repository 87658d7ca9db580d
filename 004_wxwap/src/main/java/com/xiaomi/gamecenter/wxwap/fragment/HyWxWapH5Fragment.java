/*
 * Hosts a payment screen and picks one of two routes for each payment. For a "WXAPP" pay type,
 * startPay binds to a separate service package and hands it a copy of the pay data. A PayThread
 * then makes the blocking pay call and turns its code into a result. Other pay types go through
 * payRequester, and loadPayUrl later either starts a RedirectTask or loads a small page into the
 * WebView that redirects to the target URL. onCreateView must run before startPay because it
 * creates serviceConnection, and onViewCreated must run before loadPayUrl because it creates
 * webView.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xiaomi.gamecenter.sdk.ui.ActionTransfor;
import com.xiaomi.gamecenter.sdk.service.wxpay.IWxAppPay;
import com.xiaomi.gamecenter.sdk.service.wxpay.IWxPayCallback;
import com.xiaomi.gamecenter.wxwap.model.ServiceToken;
import com.xiaomi.gamecenter.wxwap.model.TokenManager;
import com.xiaomi.gamecenter.wxwap.stat.StatReporter;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class HyWxWapH5Fragment extends BaseFragment {
    public static final String LOG_TAG = "HyWxH5WapFragment";

    private static final String SERVICE_PACKAGE = "com.xiaomi.gamecenter.sdk.service";
    private static final String PAY_ACTION = "com.xiaomi.gamecenter.sdk.service.pay.wxapp.new";

    /**
     * Codes the remote pay call can return; PayThread maps 0, -18003 and -12 to -701, -703 and
     * -702, and any other value to -703.
     */
    static final int PAY_SUCCESS_CODE = 0;
    static final int PAY_FAILED_CODE = -18003;
    static final int PAY_CANCEL_CODE = -12;
    /**
     * A zero-length array used only as a monitor, which onResume notifies on.
     */
    byte[] lock = new byte[0];
    private RelativeLayout rootLayout;
    private WebView webView;
    ServiceConnection serviceConnection;
    IWxAppPay payService;
    Bundle payBundle;
    /**
     * Starts at -1, which matches none of the three codes, so if it is never overwritten
     * PayThread's switch falls to the default failure, -703.
     */
    int payResult = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatReporter.getInstance().report(123);
    }

    @Override
    public void startPay(Bundle data, String payType) {

        // Uses contains, not equals, so any type string that holds "WXAPP" takes the service path.
        if (payType.contains("WXAPP")) {
            ServiceToken token = TokenManager.getInstance().getToken(this.getActivity());
            String openId = token.getUid();
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("openId", openId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // userInfo ends up as {"openId":"<uid>"} and travels in the bundle under the key
            // "userInfo".
            data.putString("userInfo", userInfo.toString());
            // The copy is taken after userInfo is added, so PayThread sends this snapshot and
            // later puts or removes on the caller's data do not reach the service.
            payBundle = new Bundle(data);
            Intent intent = new Intent();
            intent.setAction(PAY_ACTION);
            intent.setPackage(SERVICE_PACKAGE);
            // Binds through the application context with an explicit package and action, so the
            // binding is not tied to the activity; BIND_AUTO_CREATE starts the service if it is
            // not running, and PayThread unbinds this same serviceConnection once a result
            // arrives.
            getActivity().getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            StatReporter.getInstance().report(3057);
        } else {
            payRequester.request("WXMWEB");
        }
        // Reported on both paths; the service path also reports 3057 just before this.
        StatReporter.getInstance().report(3051);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new RelativeLayout(getActivity());
        rootLayout.setBackgroundColor(0xffe7e7e7);
        rootLayout.setGravity(Gravity.CENTER);
        // Created here and not in startPay, so startPay depends on the view having been created
        // first.
        serviceConnection = new PayServiceConnection(this);
        return rootLayout;
    }
    /**
     * Binder callback the remote service uses to make this fragment open an activity named by
     * package and class; the class loader is set on data so that its parcelled values that need
     * app classes can be read.
     */
    IWxPayCallback payCallback = new IWxPayCallback.Stub() {
        @Override
        public void startActivity(String packageName, String activityName,
                                  Bundle data) throws RemoteException {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            data.setClassLoader(ActionTransfor.DataAction.class.getClassLoader());
            intent.putExtras(data);
            intent.setClassName(packageName, activityName);
            getActivity().startActivity(intent);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatReporter.getInstance().report(3052);
        LinearLayout contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The content layout fills the root and the WebView fills the content layout, so the page
        // takes up the whole fragment.
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(contentLayout, contentLp);
        webView = new WebView(getActivity());
        WebViewClient webViewClient = new WapWebViewClient(this);
        // JavaScript must be on, because the redirect page that loadPayUrl builds is nothing but a
        // script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(webViewClient);
        LinearLayout.LayoutParams webViewLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.addView(webView, webViewLp);
    }

    @Override
    public void loadPayUrl(String appId, String data, String response) {
        // A null response means there is no base URL, so RedirectTask handles data on its own
        // thread; otherwise both strings are URL-decoded here.
        if (null == response) {
            new Thread(new RedirectTask(this, data)).start();
        } else {

            // escaped so the URL cannot leave the JS string literal
            String redirectData = URLDecoder.decode(data)
                    .replace("\\", "\\\\").replace("\"", "\\\"")
                    .replace("\n", "\\n").replace("\r", "\\r").replace("<", "\\x3c");
            String baseUrl = URLDecoder.decode(response);

            String htmlData = "<script>\n" +
                    "        window.location.href=\"" + redirectData + "\";\n" +
                    "    </script>";

            // The page gets baseUrl as its origin instead of a data origin, so the redirect is
            // made from that address.
            webView.loadDataWithBaseURL(baseUrl, htmlData, "text/html", "UTF-8", null);
            StatReporter.getInstance().report(3053);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment returns to the foreground, this wakes one thread waiting on lock;
        // notify needs the monitor held, which is why it sits in the synchronized block.
        synchronized(lock) {
            lock.notify();
        }
    }
}
