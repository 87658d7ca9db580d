/*
 * Pairs an integer status with a result string. Both stay 0 and null until set, and the result is
 * carried as text for the receiver to parse.
 */
package com.xiaomi.gamecenter.sdk.gam;

/**
 * What MiResponseHandler carries in a message: the SDK's status and the JSON result text.
 */
public class MiGamMessageResponse {
    private int sdkStatus;
    private String msgResult;

    public int getSdkStatus() {
        return sdkStatus;
    }

    public void setSdkStatus(int sdkStatus) {
        this.sdkStatus = sdkStatus;
    }

    public String getMsgResult() {
        return msgResult;
    }

    public void setMsgResult(String msgResult) {
        this.msgResult = msgResult;
    }
}
