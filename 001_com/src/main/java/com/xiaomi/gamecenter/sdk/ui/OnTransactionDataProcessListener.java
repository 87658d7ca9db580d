/*
 * Reports the transaction-data request either as an error message with a code or as the trade
 * reply.
 */
package com.xiaomi.gamecenter.sdk.ui;

import org.belnora.gamecenter.milink.msg.OrderProto;

/**
 * Hears TransactionDataForOverseasSDK, on its worker thread.
 */
public interface OnTransactionDataProcessListener {
    void onTransactionDataError(String errMsg, int errCode);

    void onTransactionDataComplete(OrderProto.CreateTradeRsp rsp);
}
