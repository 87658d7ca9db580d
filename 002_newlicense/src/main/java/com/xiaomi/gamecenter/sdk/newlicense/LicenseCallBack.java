/*
 * Interface the game implements to receive the button code that the licence dialog reports.
 */
package com.xiaomi.gamecenter.sdk.newlicense;

/**
 * Handed in by the game: hears the code of the licence dialog's button, after which the game is
 * expected to end itself.
 */
public interface LicenseCallBack {
    void onFinishApp(int code);
}
