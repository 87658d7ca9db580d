/*
 * Offers two static helpers: a tablet check read by reflection from a platform Build class, and a
 * short fingerprint of a string taken from its SHA-1 digest.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.util.Base64;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SocketTouch {

    private static int tabletFlag = -1;

    public static boolean isTablet() {
        try {
            Class<?> build = Class.forName("miui.os.Build");
            Field IS_TABLET = build.getField("IS_TABLET");
            return (Boolean) IS_TABLET.get(build);
        } catch (Exception e) {
            // A missing class or field, or any other failure, yields false.
            return false;
        }
    }

    public static String sha1Prefix(String str){
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA1");
            byte[] digested_bytes = sha1.digest(str.getBytes());
            String sha1Str = Base64.encodeToString(digested_bytes,Base64.URL_SAFE);
            // The 20 digest bytes encode to 28 URL-safe Base64 characters, and only the first 16
            // are kept; any error returns an empty string instead.
            return sha1Str.substring(0,16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
