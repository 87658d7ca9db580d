/*
 * Hex MD5 of a byte array; an unavailable algorithm becomes IllegalStateException.
 */
package com.xiaomi.gamecenter.wxwap.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashHelper {
    /** The MD5 of data in lower-case hex. */
    public static String digest(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // b & 0xff makes the byte unsigned so it prints as two digits, e.g. -1 as ff; the
                // result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
