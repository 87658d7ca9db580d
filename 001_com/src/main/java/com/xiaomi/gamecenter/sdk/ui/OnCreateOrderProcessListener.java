/*
 * Reports order creation either as an error message with a code or as the completed reply.
 */
package com.xiaomi.gamecenter.sdk.ui;

import org.belnora.gamecenter.milink.msg.OrderProto;

/**
 * Hears CreateOrderForOverseasSDK, on its worker thread.
 */
public interface OnCreateOrderProcessListener {
    void onCreateOrderError(String errMsg, int errCode);

    void onCreateOrderComplete(OrderProto.CreateOrderRsp rsp);
}
