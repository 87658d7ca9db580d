/*
 * Returns a default AlertDialog.Builder on the given context, the starting point for the SDK's
 * dialogs.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The builder of the SDK's alert dialogs.
 */
public final class MiAlertDialog {
    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
