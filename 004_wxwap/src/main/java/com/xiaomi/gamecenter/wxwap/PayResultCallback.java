/*
 * Single-method listener that receives a pay flow's result code.
 */
package com.xiaomi.gamecenter.wxwap;

/**
 * How the game hears the pay result: -701 paid, -702 cancelled, -703 failed.
 */
public interface PayResultCallback {
    void onFinish(int code);
}
