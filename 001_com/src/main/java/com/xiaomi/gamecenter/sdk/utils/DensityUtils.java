/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.xiaomi.gamecenter.sdk.utils;

public class DensityUtils {

}
