/*
 * Reports an order query either as an error message with a code or as the reply.
 */
package com.xiaomi.gamecenter.sdk.ui;

import org.belnora.gamecenter.milink.msg.OrderProto;

/**
 * Hears QueryOrderForOverSeaSDK, on its worker thread.
 */
public interface OnQueryOrderProcessListener {
    void onQueryOrderError(String errMsg, int errCode);

    void onQueryOrderComplete(OrderProto.QueryOrderRsp rsp);
}
