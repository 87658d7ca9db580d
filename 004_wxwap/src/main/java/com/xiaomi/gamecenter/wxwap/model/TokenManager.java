/*
 * Keeps one process-wide token store. The token string is encrypted with a key derived from a
 * device id and written to a private file. getToken parses that file once and caches the resulting
 * ServiceToken, and save2File and deleteToken clear the cache so the next getToken reads the file
 * again. The file lives under getFilesDir, which is also where isExist looks and what
 * context.deleteFile removes from.
 */
package com.xiaomi.gamecenter.wxwap.model;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xiaomi.gamecenter.wxwap.util.CryptoHelper;
import com.xiaomi.gamecenter.wxwap.util.FileHelper;
import com.xiaomi.gamecenter.wxwap.util.HashHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager {
    private static final String FILENAME = ".huyugamepaytoken_security";

    private TokenManager() {
    }

    /**
     * Double-checked locking; because instance is volatile, a thread that reads it outside the
     * lock sees a fully built object.
     */
    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    public boolean isExist(Context context) {
        File file = new File(context.getFilesDir(), FILENAME);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    public boolean save2File(Context context, String strToken) {
        String content = CryptoHelper.encrypt(getAESKey(context), strToken);
        // Clearing the cache makes the next getToken decrypt and parse the new file instead of
        // returning the old token.
        serviceToken = null;
        return FileHelper.writeFile(context, FILENAME, content);
    }

    public String readToken(Context context) {
        String content = FileHelper.readFile(context, FILENAME);
        String ret = null;
        try {
            // On failure, null is returned and the file is gone, so isExist becomes false and
            // getToken keeps returning null until a new token is saved.
            ret = CryptoHelper.decrypt(getAESKey(context), content);
        } catch (Exception e) {
            // 如果token损坏，自动删除它
            FileHelper.deleteFile(context, FILENAME);
            e.printStackTrace();
        }
        return ret;
    }

    public ServiceToken getToken(Context context) {
        // A read happens only when nothing is cached; once serviceToken is set, it is returned
        // without looking at the file.
        if (null == serviceToken && isExist(context)) {
            String token = readToken(context);
            if (!TextUtils.isEmpty(token)) {
                try {
                    JSONObject object = new JSONObject(token);
                    object.optString("errcode");
                    // The fields sit inside "result" as a string that is parsed a second time, so
                    // {"result":"{\"uid\":\"42\"}"} yields uid "42"; if either parse fails,
                    // serviceToken stays null.
                    String res = object.optString("result");
                    JSONObject result = new JSONObject(res);
                    serviceToken = new ServiceToken();
                    serviceToken.setAkey(result.optString("akey"));
                    serviceToken.setKey(result.optString("key"));
                    serviceToken.setMiid(result.optString("miid"));
                    serviceToken.setUid(result.optString("uid"));
                    serviceToken.setT(result.optString("t"));
                    serviceToken.setSession(result.optString("session"));
                    serviceToken.setOpenId(result.optString("openId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return serviceToken;
    }

    public boolean deleteToken(Context context) {
        // Clearing instance makes the next getInstance build a new manager; a reference already
        // held still works on this one, with its cache cleared.
        instance = null;
        serviceToken = null;
        return context.deleteFile(FILENAME);
    }

    private String getAESKey(Context context) {
        // The key is a hash of ANDROID_ID, or of the telephony device id when ANDROID_ID is empty,
        // so a different id gives a different key for the same file.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        }
        return HashHelper.digest(deviceId.getBytes());
    }

    private static volatile TokenManager instance;
    private ServiceToken serviceToken;
}
