/*
 * Stand-in for the outside base-tool library's system settings: refresh re-reads whether the
 * network is connected.
 */
package cn.com.wali.basetool.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SystemConfig {
    private static volatile boolean networkConnected;

    public static void refresh(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            networkConnected = info != null && info.isConnected();
        } catch (Exception e) {
            // no service or no permission
            networkConnected = false;
        }
    }
}
