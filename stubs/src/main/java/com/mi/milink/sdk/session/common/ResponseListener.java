/*
 * Stand-in for the outside long-connection client library's callback for an asynchronous send.
 */
package com.mi.milink.sdk.session.common;

import com.mi.milink.sdk.aidl.PacketData;

public interface ResponseListener {
    void onDataSendSuccess(int taskId, PacketData data);

    void onDataSendFailed(int taskId, String errCause);
}
