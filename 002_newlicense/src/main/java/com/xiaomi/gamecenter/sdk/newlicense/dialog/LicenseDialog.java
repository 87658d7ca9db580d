/*
 * Builds a fixed-size license prompt that cannot be cancelled, entirely in code, choosing its
 * message and button labels from an integer mode. The dialog keeps the mode, context and callback
 * in package-visible fields so PrimaryClickListener and SecondaryClickListener can read them when
 * a button is tapped and turn the mode into a finish code. Modes 0, 1 and 2 show a main button
 * plus an underlined exit link. Modes 3 and 5 show only the main button, and any other mode shows
 * empty texts.
 */
package com.xiaomi.gamecenter.sdk.newlicense.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.newlicense.LicenseCallBack;
import com.xiaomi.gamecenter.sdk.newlicense.helper.LicenseHelper;

public final class LicenseDialog extends AlertDialog {
    /**
     * Receives the finish code from the click listeners; it may be null, in which case taps report
     * nothing.
     */
    LicenseCallBack callback;
    Context context;
    /**
     * Selects texts and layout: 0 is the install prompt, 1 and 2 the purchase prompt, 3 the
     * network prompt and 5 the device-limit prompt; other values give blank texts.
     */
    int mode;

    public LicenseDialog(Context context, int mode, LicenseCallBack callback) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * Lays out the message, the main button and the optional exit link in a vertical white layout,
     * then sizes the window to 300 by 195.67 dp and blocks cancelling. The texts are chosen once
     * here, while the listeners read mode again on each tap.
     */
    @Override
    protected final void onCreate(Bundle bundle) {
        String message;
        String buttonText;
        super.onCreate(bundle);
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Every size goes through dpToPx so the box keeps the same physical size across screens;
        // at density 3.0 the 49.33 dp height becomes 148 px.
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LicenseHelper.dpToPx(this.context, 266.67f), LicenseHelper.dpToPx(this.context, 49.33f));
        TextView messageView = new TextView(this.context);
        // Modes 1 and 2 share a message; they differ only in the finish code the listeners send.
        switch (this.mode) {
            case 0:
                message = "需要安装游戏中心进行安全验证后才能进行游戏";
                break;
            case 1:
            case 2:
                message = "安全验证未通过，请在游戏中心购买后进行游戏";
                break;
            case 3:
                message = "需要联网进行安全验证，请确保游戏&游戏中心均处于联网状态";
                break;
            case 5:
                message = "已超过该账号支持的最大设备数";
                break;
            default:
                message = "";
                break;
        }
        messageView.setText(message);
        // Sized in SP, so the text follows the user's font scale.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        messageView.setTextColor(Color.parseColor("#FF000000"));
        messageParams.setMargins(0, LicenseHelper.dpToPx(this.context, 10.0f), 0, 0);
        messageView.setLayoutParams(messageParams);
        messageView.setPadding(LicenseHelper.dpToPx(this.context, 8.0f), 0, 0, 0);
        linearLayout.addView(messageView);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LicenseHelper.dpToPx(this.context, 233.33f), LicenseHelper.dpToPx(this.context, 40.0f));
        TextView primaryButton = new TextView(this.context);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#14B9C7"));
        buttonBackground.setCornerRadius((float) LicenseHelper.dpToPx(this.context, 4.0f));
        // View.setBackground exists only from API 16 (Jelly Bean), so older devices need the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            primaryButton.setBackground(buttonBackground);
        } else {
            primaryButton.setBackgroundDrawable(buttonBackground);
        }
        primaryButton.setGravity(Gravity.CENTER);
        switch (this.mode) {
            case 0:
                buttonText = "去安装";
                break;
            case 1:
            case 2:
                buttonText = "去购买";
                break;
            case 3:
            case 5:
                buttonText = "退出";
                break;
            default:
                buttonText = "";
                break;
        }
        primaryButton.setText(buttonText);
        primaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        primaryButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Mode 3 gets a 35 dp gap above the button instead of 17 dp.
        buttonParams.setMargins(0, this.mode == 3 ? LicenseHelper.dpToPx(this.context, 35.0f) : LicenseHelper.dpToPx(this.context, 17.0f), 0, 0);
        primaryButton.setLayoutParams(buttonParams);
        // The listener holds this dialog and reads mode and callback when tapped.
        primaryButton.setOnClickListener(new PrimaryClickListener(this));
        linearLayout.addView(primaryButton);
        // Modes 3 and 5 already label the main button as exit, so the separate exit link is added
        // only for the other modes.
        if (!(this.mode == 3 || this.mode == 5)) {
            LinearLayout.LayoutParams exitParams = new LinearLayout.LayoutParams(LicenseHelper.dpToPx(this.context, 28.0f), LicenseHelper.dpToPx(this.context, 18.67f));
            TextView exitLink = new TextView(this.context);
            exitLink.setText(Html.fromHtml("<u>退出<u>"));
            exitLink.setGravity(Gravity.CENTER);
            exitLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            exitLink.setTextColor(Color.parseColor("#99000000"));
            exitParams.setMargins(0, LicenseHelper.dpToPx(this.context, 16.67f), 0, 0);
            exitLink.setLayoutParams(exitParams);
            // For modes 0 to 2 the link sends the same finish code as the main button but opens no
            // page.
            exitLink.setOnClickListener(new SecondaryClickListener(this));
            linearLayout.addView(exitLink);
        }
        setContentView(linearLayout);
        // Width and height are written into the window's params and take effect when setAttributes
        // is called below.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = LicenseHelper.dpToPx(this.context, 300.0f);
        attributes.height = LicenseHelper.dpToPx(this.context, 195.67f);
        // A rounded white window background with 6 dp corners replaces the default dialog frame.
        GradientDrawable windowBackground = new GradientDrawable();
        windowBackground.setColor(Color.parseColor("#FFFFFFFF"));
        windowBackground.setCornerRadius((float) LicenseHelper.dpToPx(this.context, 6.0f));
        getWindow().setBackgroundDrawable(windowBackground);
        // Outside touches and the cancel path are both disabled, so the dialog stays until code
        // dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setAttributes(attributes);
    }

    // The back key is ignored so the dialog cannot be dismissed.
    public final void onBackPressed() {
    }
}
