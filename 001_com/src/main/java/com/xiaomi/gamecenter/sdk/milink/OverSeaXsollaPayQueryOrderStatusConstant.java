/*
 * Declares a class with no fields, constants or methods.
 */
package com.xiaomi.gamecenter.sdk.milink;

public class OverSeaXsollaPayQueryOrderStatusConstant {
}
