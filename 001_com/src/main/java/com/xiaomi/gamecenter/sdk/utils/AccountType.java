/*
 * Lists the account kinds in a fixed order whose ordinals are the stored numbers. fromInt turns a
 * stored number back into a constant.
 */
package com.xiaomi.gamecenter.sdk.utils;

/**
 * The kinds of account a game can be signed in with. Saved files and the game's result use the
 * ordinal, so the order of the constants must not change.
 */
public enum AccountType {
    AccountType_NOACCOUNT,
    AccountType_VISITOR,
    AccountType_MI,
    AccountType_GG,
    AccountType_FB,
    AccountType_QQ,
    AccountType_WX;

    /**
     * An ordinal that names no constant gives AccountType_NOACCOUNT.
     */
    public static AccountType fromInt(int value) {
        AccountType[] types = values();
        // With seven constants, -1 or 7 gives AccountType_NOACCOUNT, while 2 gives AccountType_MI.
        if (value < 0 || value >= types.length) {
            return AccountType_NOACCOUNT;
        }
        return types[value];
    }
}
