/*
 * Lists two verification kinds, login and pay, as enum constants.
 */
package com.xiaomi.gamecenter.sdk.protocol;

public enum VerifyType {
    login,
    pay
}
