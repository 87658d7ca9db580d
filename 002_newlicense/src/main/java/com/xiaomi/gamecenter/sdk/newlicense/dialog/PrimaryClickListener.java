/*
 * Handles the main button of LicenseDialog: depending on the dialog's mode it may open a page,
 * then passes a finish code to the dialog's callback. A tap is ignored whenever
 * EnvironmentUtil.isCalledTooFrequently returns true.
 */
package com.xiaomi.gamecenter.sdk.newlicense.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.xiaomi.gamecenter.sdk.newlicense.helper.LicenseHelper;
import com.xiaomi.gamecenter.sdk.newlicense.device.EnvironmentUtil;

final class PrimaryClickListener implements View.OnClickListener {
    private LicenseDialog dialog;

    PrimaryClickListener(LicenseDialog licenseDialog) {
        this.dialog = licenseDialog;
    }

    public final void onClick(View view) {
        if (!EnvironmentUtil.isCalledTooFrequently()) {
            // Mode 0 opens a web page with ACTION_VIEW, then reports 4002.
            if (this.dialog.mode == 0) {
                this.dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.store.example/contentapi/page/fixed/url/8042")));
                if (this.dialog.callback != null) {
                    this.dialog.callback.onFinishApp(4002);
                }
            } else if (this.dialog.mode == 1 || this.dialog.mode == 2) {
                // The game's own package name goes into the migamecenter link, together with
                // purchase=true, so that link points at this game.
                String packageName = this.dialog.context.getApplicationContext().getApplicationContext().getPackageName();
                LicenseHelper.log("gamePackageName： " + packageName);
                // With an empty package name no activity starts and no code is sent, so the tap
                // has no effect.
                if (!TextUtils.isEmpty(packageName)) {
                    Uri uri = Uri.parse("migamecenter://game_info_act?pkgname=" + packageName + "&purchase=true");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    this.dialog.context.startActivity(intent);
                    if (this.dialog.callback != null) {
                        // Mode 1 reports 1000 and mode 2 reports 1001, the same codes
                        // SecondaryClickListener sends.
                        if (this.dialog.mode == 1) {
                            this.dialog.callback.onFinishApp(1000);
                        } else {
                            this.dialog.callback.onFinishApp(1001);
                        }
                    }
                }
            } else if (this.dialog.mode == 3) {
                if (this.dialog.callback != null) {
                    this.dialog.callback.onFinishApp(4001);
                }
            } else if (this.dialog.mode == 5 && this.dialog.callback != null) {
                this.dialog.callback.onFinishApp(5001);
            }
        }
    }
}
