// Lets the pay service open a screen in the game's process while it pays.
package com.xiaomi.gamecenter.sdk.service.wxpay;

interface IWxPayCallback {
    void startActivity(String packageName, String activityName, in Bundle data);
}
