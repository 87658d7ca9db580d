/*
 * Captures the game's identity once, when it is built: the app id from MiAppInfo, plus the package
 * name and label read from MiCommplatform's application context. The copy constructor duplicates
 * the three fields without going to the context again.
 */
package com.xiaomi.gamecenter.sdk.entry;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

/**
 * The game as the SDK's screens and requests see it: its app id, package name and label.
 */
public class MiAppEntry {
    private String newAppId;
    private String pkgName;
    private String pkgLabel;

    public MiAppEntry(MiAppInfo appInfo) {
        this.newAppId = appInfo.getAppId();
        // MiCommplatform must already hold its application context before any entry is built from
        // a MiAppInfo.
        Context context = MiCommplatform.getInstance().getApplicationContext();
        this.pkgName = context.getPackageName();
        // loadLabel returns a CharSequence, and String.valueOf flattens it into a plain String.
        this.pkgLabel = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public MiAppEntry(MiAppEntry entry) {
        this.newAppId = entry.newAppId;
        this.pkgName = entry.pkgName;
        this.pkgLabel = entry.pkgLabel;
    }

    public String getNewAppId() {
        return newAppId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPkgLabel() {
        return pkgLabel;
    }
}
