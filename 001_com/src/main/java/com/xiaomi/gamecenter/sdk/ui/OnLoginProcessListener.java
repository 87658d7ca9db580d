/*
 * Error and tip each come in two overloads, with and without a numeric code, so an implementation
 * must handle both forms.
 */
package com.xiaomi.gamecenter.sdk.ui;

/**
 * Hears LoginForOverseasSDK and AutoLoginForOverseasSDK: an error ends the sign-in, a tip lets
 * the user try again, and completion carries the JSON with openId, openSession and accountType.
 */
public interface OnLoginProcessListener {
    void onLoginError(String msg, int code);

    void onLoginError(String msg);

    void onLoginTip(String msg, int code);

    void onLoginTip(String msg);

    void onLoginComplete(String msg);
}
