package com.xiaomi.gamecenter.sdk.newlicense.helper;

import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.newlicense.device.EnvironmentUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends one report as query parameters of a GET request; failures are only printed.
 */
final class ReportTask implements Runnable {
    private LicenseHelper helper;
    private int num;
    private String packageName;

    ReportTask(LicenseHelper licenseHelper, int i, String str) {
        this.helper = licenseHelper;
        this.num = i;
        this.packageName = str;
    }

    @Override
    public final void run() {
        HttpURLConnection httpURLConnection = null;
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ac", "xmsdk");
            hashMap.put("type", "gamecenterlicense");
            hashMap.put("client", "gamecenterlicense");
            hashMap.put("ver", "SDK_GAME_CENTER_LICENSE_1.0.0");
            hashMap.put("imei", EnvironmentUtil.getDeviceIdHash(this.helper.context));
            hashMap.put("CID", this.helper.cid);
            hashMap.put("ua", EnvironmentUtil.getDeviceInfo());
            hashMap.put("time", String.valueOf(System.currentTimeMillis()));
            hashMap.put("num", String.valueOf(this.num));
            hashMap.put("jarver", "3");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("packageName", this.packageName);
            jSONObject.put("from", "gamecenterlicensesdk");
            hashMap.put("ext", jSONObject.toString());
            StringBuilder sb = new StringBuilder();
            // HashMap iteration order is unspecified, so parameter order can vary between runs.
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                // Keys with empty values are left out of the query.
                if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                    sb.append((String) entry.getKey());
                    sb.append("=");
                    try {
                        sb.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
                    } catch (Exception e) {
                        // If encoding fails, the key is still written with an empty value.
                        e.printStackTrace();
                    }
                }
            }
            httpURLConnection = (HttpURLConnection) new URL("https://data.stats.example/1px.gif?" + sb.toString()).openConnection();
            // getResponseCode sends the request, so without this line nothing would reach the
            // server.
            LicenseHelper.log("createXmsdkReport statusCode:" + httpURLConnection.getResponseCode() + ",reportResult:" + this.num);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            // The connection is always released, even when building the query or the request
            // throws.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
