/*
 * Holds static helpers: a login check, a shared Gson instance and a short time stamp. The login
 * check reports not logged in only when neither the GG nor the FB account type has a stored token.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.ActivityManager;

import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HyUtils {
    public static boolean isNotLoggedIn() {
        ServiceToken ggToken = ServiceToken.loadToken(AccountType.AccountType_GG);
        ServiceToken fbToken = ServiceToken.loadToken(AccountType.AccountType_FB);
        return ggToken == null && fbToken == null;
    }
    public static Gson gson = new Gson();
    private  static ActivityManager activityManager = null;

    public  static String currentTimeString() {
        Date date = new Date();
        // Day is two digits, the month has no leading zero, and no year is included.
        SimpleDateFormat ft = new SimpleDateFormat("HH:mm:ss dd/M", Locale.CHINA);
        return ft.format(date);
    }
}
