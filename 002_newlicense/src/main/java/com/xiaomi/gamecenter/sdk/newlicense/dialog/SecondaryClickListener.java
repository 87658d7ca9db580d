/*
 * Handles the underlined exit link, sending the finish code for the dialog's mode without opening
 * anything.
 */
package com.xiaomi.gamecenter.sdk.newlicense.dialog;

import android.view.View;

final class SecondaryClickListener implements View.OnClickListener {
    private LicenseDialog dialog;

    SecondaryClickListener(LicenseDialog licenseDialog) {
        this.dialog = licenseDialog;
    }

    public final void onClick(View view) {
        // The link exists only in modes 0, 1 and 2, so other modes need no branch; the codes match
        // PrimaryClickListener.
        if (this.dialog.callback != null) {
            if (this.dialog.mode == 0) {
                this.dialog.callback.onFinishApp(4002);
            } else if (this.dialog.mode == 1) {
                this.dialog.callback.onFinishApp(1000);
            } else if (this.dialog.mode == 2) {
                this.dialog.callback.onFinishApp(1001);
            }
        }
    }
}
