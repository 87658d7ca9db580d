/*
 * Holds constant strings only. They name saved files, the key that encrypts them and the JSON
 * fields inside, so changing any of them leaves files written with the old value unreadable.
 */
package com.xiaomi.gamecenter.sdk.protocol;

/**
 * Names shared by the files that keep a signed-in account: the key and file names, and the JSON
 * keys of a saved service token.
 */
public final class ProDefine {
    /** AES-128 key of the saved token and account files: 16 characters. */
    public static final String aesKey = "GameSdkTokenKey1";
    /**
     * Prefix put in front of the names of the saved token and account files.
     */
    public static final String fileNamePrefix = "misdk_";
    /** Joins the user agent and the token JSON in a token file; no user agent holds it. */
    public static final String separator = "\n";

    public static final String uid = "uid";
    public static final String session = "session";
    public static final String serviceToken = "serviceToken";
    public static final String passToken = "passToken";
    /** The expire time. */
    public static final String expireTime = "t";
    public static final String nonce = "nonce";
    /** A visitor's security key is its openId. */
    public static final String openId = "openId";
    public static final String authCode = "authCode";
}
