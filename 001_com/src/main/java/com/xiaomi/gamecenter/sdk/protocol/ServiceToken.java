/*
 * Keeps login tokens for each account type in memory and in an AES-encrypted file under the app's
 * files directory. saveToken parses the token JSON, makes it the current token, caches it under
 * the AccountType ordinal and writes the user agent plus the JSON to disk. loadToken tries the
 * cache first, otherwise decrypts the file and accepts it only when the stored user agent matches
 * the current one. clearToken removes one type's file and all in-memory state.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.com.wali.basetool.utils.AESEncryption;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.utils.AccountType;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;
import com.xiaomi.gamecenter.sdk.utils.UserAgentHelper;

import java.io.File;
import java.io.RandomAccessFile;

import org.json.JSONObject;

public final class ServiceToken {

    String userId;
    String sessionId;
    String serviceToken;
    String authCode;
    String passToken;
    String securityKey;
    String nonce;
    long   expireTime;

    /**
     * Keyed by AccountType.ordinal(); created lazily by saveToken and dropped entirely by
     * clearToken.
     */
    private static SparseArray<ServiceToken> tokenCache = null;
    /**
     * Last token loaded or saved, whatever its type; loadToken returns it.
     */
    private static ServiceToken currentToken;

    public ServiceToken() {
    }

    public final String getServiceToken() {
        return serviceToken;
    }

    public final String getSecurityKey() {
        return securityKey;
    }

    public final String getUid() {
        return userId;
    }

    public static ServiceToken getTokenForAccount(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return null;
        }
        return loadToken(PackgeInfoHelper.getInstance().getAccountType(accountName));
    }

    public static ServiceToken loadToken(AccountType type) {
        // When the cache does not exist yet, currentToken keeps its earlier value and is returned
        // as is if it is non-null.
        if (tokenCache != null) {
            currentToken = tokenCache.get(type.ordinal());
        }
        if (currentToken == null){
            File cacheFile = getTokenFile(type);
            if (!cacheFile.exists()) {
                return null;
            }
            cacheFile = getTokenFile(type);
            if (cacheFile.exists()){
                RandomAccessFile raf = null;
                try {
                    raf = new RandomAccessFile(cacheFile, "r");
                    // The buffer is sized to the whole file, with its length narrowed to int.
                    byte[] bytes = new byte[(int)raf.length()];
                    raf.read(bytes);
                    byte[] decodeData = AESEncryption.decrypt(bytes, ProDefine.aesKey.getBytes());
                    // The cached file holds the client identifier and the token JSON, joined by ProDefine.separator
                    String[] decodeStr = new String(decodeData).split(ProDefine.separator);

                    String userAgent = UserAgentHelper.getUserAgent(MiCommplatform.getInstance().getApplicationContext());
                    // A different user agent rejects the file; currentToken is still null on this
                    // path, so null is returned.
                    if (!decodeStr[0].equals(userAgent)){
                        return currentToken;
                    }
                    // Parsing again through saveToken fills the cache and currentToken and
                    // rewrites the file; content without a separator fails here with an index
                    // error, which the catch turns into a null result.
                    saveToken(decodeStr[1], type);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (raf != null) {
                        try {
                            raf.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return currentToken;
    }

    public static ServiceToken saveToken(String json, AccountType type) {
        // An empty or null json gives null; invalid JSON also gives null and leaves the cache and
        // currentToken unchanged, because parsing happens before either is touched.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            ServiceToken token = new ServiceToken();
            JSONObject jsonData = new JSONObject(json);
            // optString yields an empty string for a missing key, and optLong below yields 0.
            token.userId = jsonData.optString(ProDefine.uid);
            token.sessionId = jsonData.optString(ProDefine.session);
            token.serviceToken = jsonData.optString(ProDefine.serviceToken);
            token.authCode = jsonData.optString(ProDefine.authCode);
            token.passToken = jsonData.optString(ProDefine.passToken);
            if (jsonData.has(ProDefine.nonce)){
                token.nonce = jsonData.optString(ProDefine.nonce);
            } else {
                token.nonce = "";
            }
            if (jsonData.has(ProDefine.openId)){
                // The openId entry is what ends up in securityKey.
                token.securityKey = jsonData.optString(ProDefine.openId);
            } else {
                token.securityKey = "";
            }
            token.expireTime = jsonData.optLong(ProDefine.expireTime);
            // In-memory state is updated before the file write, so a failed write still returns
            // the token and keeps it cached.
            currentToken = token;
            if (tokenCache == null) {
                tokenCache = new SparseArray<ServiceToken>();
            }
            tokenCache.put(type.ordinal(), token);
            File cacheFile = getTokenFile(type);

            String userAgent = UserAgentHelper.getUserAgent(MiCommplatform.getInstance().getApplicationContext());
            // Example: user agent U and json J are stored as U, then ProDefine.separator, then J,
            // all encrypted; loadToken splits on that separator to get them back.
            String toEncryption = userAgent + ProDefine.separator + json;
            RandomAccessFile raf = null;
            try {
                byte[] encrypData = AESEncryption.encrypt(toEncryption.getBytes(), ProDefine.aesKey.getBytes());
                raf = new RandomAccessFile(cacheFile, "rw");
                raf.write(encrypData);
                // Mode "rw" does not truncate, so the bytes of a longer earlier token are dropped.
                raf.setLength(encrypData.length);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return token;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void clearToken(AccountType type) {
        // Only this type's file is deleted, but the whole cache and currentToken are dropped, so
        // on the next loadToken any other type is read again from its file.
        File cacheFile = getTokenFile(type);
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        currentToken = null;
        tokenCache = null;
    }

    private static File getTokenFile(AccountType type) {
        // Example: an AccountType with ordinal 2 maps to ProDefine.fileNamePrefix followed by
        // type_2; reordering the enum changes both the file names and the cache keys.
        String fileName = ProDefine.fileNamePrefix + "type_" + type.ordinal();
        return new File(MiCommplatform.getInstance().getApplicationContext().getFilesDir(), fileName);
    }
}
