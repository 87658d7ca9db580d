/*
 * Shows a default-style progress dialog at once and returns it, so the caller keeps it in order to
 * dismiss it later.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows the SDK's progress dialogs.
 */
public final class MiProgressDialog {
    public static ProgressDialog show(Context context, CharSequence title, CharSequence message) {
        return ProgressDialog.show(context, title, message);
    }
}
