/*
 * Callback that MiCommplatform's logout calls after resetting account type.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnLogoutProcessListener {
    void finishLogoutProcess();
}
