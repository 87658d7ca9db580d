/*
 * Sends one usage report as an HTTP GET whose query string carries device, channel and result
 * fields. The parameters are gathered in a map, URL-encoded as UTF-8 and joined with ampersands.
 * The request goes out when the response code is read. Every failure is caught and printed, so a
 * report never throws to the executor.
 */
package com.xiaomi.gamecenter.sdk.newlicense.helper;

import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.newlicense.device.EnvironmentUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class ReportTask implements Runnable {
    /**
     * Supplies the context for the device hash and the channel id.
     */
    private LicenseHelper helper;
    private int num;
    private String packageName;

    ReportTask(LicenseHelper helper, int num, String packageName) {
        this.helper = helper;
        this.num = num;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            // HashMap keeps no fixed order, so parameter order in the URL can vary between runs.
            HashMap<String, String> params = new HashMap<>();
            params.put("ac", "xmsdk");
            params.put("type", "gamecenterlicense");
            params.put("client", "gamecenterlicense");
            params.put("ver", "SDK_GAME_CENTER_LICENSE_1.0.0");
            params.put("imei", EnvironmentUtil.getDeviceIdHash(this.helper.context));
            params.put("CID", this.helper.cid);
            params.put("ua", EnvironmentUtil.getDeviceInfo());
            params.put("time", String.valueOf(System.currentTimeMillis()));
            params.put("num", String.valueOf(this.num));
            params.put("jarver", "3");
            // ext is nested JSON turned into a string and then encoded like any other value.
            JSONObject ext = new JSONObject();
            ext.put("packageName", this.packageName);
            ext.put("from", "gamecenterlicensesdk");
            params.put("ext", ext.toString());
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                // Entries with empty values add no key or value to the query.
                if (!TextUtils.isEmpty(entry.getValue())) {
                    sb.append(entry.getKey());
                    sb.append("=");
                    try {
                        sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            connection = (HttpURLConnection) new URL("https://data.stats.example/1px.gif?" + sb.toString()).openConnection();
            // getResponseCode sends the request and waits for the reply; openConnection alone does
            // not contact the server.
            LicenseHelper.log("createXmsdkReport statusCode:" + connection.getResponseCode() + ",reportResult:" + this.num);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Disconnecting in finally releases the connection whether or not the request
            // succeeded.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
