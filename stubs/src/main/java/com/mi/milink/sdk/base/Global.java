/*
 * Stand-in for the outside long-connection client library's global state: the application
 * context and the app info given to init.
 */
package com.mi.milink.sdk.base;

import android.content.Context;

import com.mi.milink.sdk.data.ClientAppInfo;

import java.io.File;

public final class Global {
    private static Context context;
    private static ClientAppInfo appInfo;

    public static void init(Context ctx, ClientAppInfo info) {
        context = ctx.getApplicationContext();
        appInfo = info;
    }

    public static File getFilesDir() {
        return context.getFilesDir();
    }
}
