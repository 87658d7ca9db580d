/*
 * Stores the context it is built with and an AccountStatus set on it later. The class itself only
 * keeps them, and accountStatus stays null until setAccountStatus runs.
 */
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.AccountStatus;

/**
 * Holds where MiCommplatform keeps the game's accounts.
 */
final class SdkAccountAdapter {
    private Context context;
    private AccountStatus accountStatus;

    SdkAccountAdapter(Context context) {
        this.context = context;
    }

    final void setAccountStatus(AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
    }
}
