/*
 * Encrypts and decrypts strings with a key derived from any passphrase. encrypt wraps checked
 * crypto errors as IllegalStateException, while decrypt lets them propagate, including a failed
 * tag check.
 */
package com.xiaomi.gamecenter.wxwap.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (GCM) with a key made from the SHA-256 of key; the text is the IV followed by the cipher
 * text, in Base64. GCM checks the text, so a damaged one makes decrypt throw.
 */
public class CryptoHelper {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;

    public static String encrypt(String key, String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on each call, so the same text encrypts differently every time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The layout is 12 IV bytes, then the cipher text, then GCM's 16-byte tag; a 10-byte
            // text gives 38 bytes, or 52 Base64 characters.
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String key, String text) throws GeneralSecurityException {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first 12 decoded bytes are the IV; the rest, tag included, is what doFinal checks
        // and decrypts.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(128, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        // SHA-256 yields 32 bytes, so the key is always AES-256 whatever the key string's length.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
