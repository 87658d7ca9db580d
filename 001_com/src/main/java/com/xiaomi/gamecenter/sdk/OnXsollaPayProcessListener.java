/*
 * Callback receiving the Xsolla payment response, from a background thread.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiXsollaResponseInfo;

public interface OnXsollaPayProcessListener {
    void finishXsollaPayProcess(MiXsollaResponseInfo miXsollaResponseInfo);
}
