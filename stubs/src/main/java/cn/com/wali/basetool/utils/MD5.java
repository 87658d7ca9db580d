/*
 * Stand-in for the outside base-tool library's MD5 helper: the 16-byte digest of the data.
 */
package cn.com.wali.basetool.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
    public static byte[] b(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
