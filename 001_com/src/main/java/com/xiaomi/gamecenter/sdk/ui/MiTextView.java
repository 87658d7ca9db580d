/*
 * A TextView with an extra constructor that attaches a click listener, which the SDK uses to build
 * its buttons in one call.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The SDK's text and button view.
 */
public class MiTextView extends TextView {
    public MiTextView(Context context) {
        super(context);
    }

    public MiTextView(Context context, View.OnClickListener listener) {
        super(context);
        setOnClickListener(listener);
    }
}
