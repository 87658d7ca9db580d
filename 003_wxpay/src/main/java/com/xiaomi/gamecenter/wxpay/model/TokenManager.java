/*
 * Holds one service token for the app. The token is stored as JSON in a private file, encrypted
 * with a key hashed from the device identifier, and getToken parses it into a cached ServiceToken.
 * save2File writes new JSON and drops the cache so the next getToken reloads from the file.
 * readToken decrypts the file and, if decryption throws, deletes it. deleteToken removes the file
 * and clears both the cached token and the singleton.
 */
package com.xiaomi.gamecenter.wxpay.model;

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

/**
 * token manager, singleton
 * 
 * 
 */
public class TokenManager
{
    /**
     * save token filename
     */
    private static final String FILENAME = ".huyugamepaytoken_security";

    /**
     * instance handle
     */
    private static volatile TokenManager instance;

    /**
     * serviceToken
     */
    private ServiceToken serviceToken;

    /**
     * private
     */
    private TokenManager()
    {

    }

    /**
     * get instance
     * 
     * @return TokenManager instance
     */
    public static TokenManager getInstance()
    {
        // Double-checked locking; the volatile field makes a fully built instance visible to other
        // threads.
        if (instance == null)
        {
            synchronized (TokenManager.class)
            {
                if (instance == null) instance = new TokenManager();
            }
        }

        return instance;
    }

    /**
     * token file is exist
     * 
     * @param context
     *            context
     * @return boolean
     */
    public boolean isExist(Context context)
    {
        // Checks only that the file is present, not that it decrypts or parses.
        File f = new File(context.getFilesDir(), FILENAME);
        if (f.exists()) { return true; }

        return false;
    }

    /**
     * save token 2 file
     * 
     * @param context
     *            context
     * @param tokenJson
     * 
     */
    public boolean save2File(Context context, String tokenJson)
    {
        // The cache is cleared even if the write fails, so getToken reads whatever the file then
        // holds.
        serviceToken = null;
        return FileHelper.writeFile(context, FILENAME, CryptoHelper.encrypt(getAESKey(context), tokenJson));
    }

    /**
     * read token
     * 
     * @param context
     *            context
     * 
     * @return String
     */
    public String readToken(Context context)
    {
        String edata = FileHelper.readFile(context, FILENAME);
        String value = null;
        try
        {
            value = CryptoHelper.decrypt(getAESKey(context), edata);
        }
        catch (Exception e)
        {
            // Deleting unreadable data means later calls see no file instead of failing the same
            // way again; the method then returns null.
            FileHelper.deleteFile(context, FILENAME);
            e.printStackTrace();
        }

        return value;
    }

    /**
     * get token handle
     * 
     * @param context
     *            context
     * @return ServiceToken
     */
    public ServiceToken getToken(Context context)
    {

        // A cached token is returned without touching the file; the file is read only while the
        // cache is empty.
        if (null == serviceToken)
        {
            if (isExist(context))
            {
                String text = readToken(context);

                if (!TextUtils.isEmpty(text))
                {
                    try
                    {
                        JSONObject json = new JSONObject(text);
                        json.optString("errcode");

                        // Token fields sit in a nested JSON string under "result"; if it is
                        // absent, optString gives "" and parsing it throws, leaving the cache
                        // null.
                        String result = json.optString("result");
                        json = new JSONObject(result);

                        // Missing fields become empty strings through optString.
                        serviceToken = new ServiceToken();

                        serviceToken.setAkey(json.optString("akey"));
                        serviceToken.setKey(json.optString("key"));
                        serviceToken.setMiid(json.optString("miid"));
                        serviceToken.setUid(json.optString("uid"));
                        serviceToken.setT(json.optString("t"));
                        serviceToken.setSession(json.optString("session"));

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                }

            }
        }

        return serviceToken;
    }

    /**
     * delete token file and reset the cached token
     * 
     * @param context
     *            context
     * 
     */
    public boolean deleteToken(Context context)
    {
        // The next getInstance builds a fresh manager; code still holding the old reference sees
        // its cache cleared too.
        instance = null;
        serviceToken = null;
        return context.deleteFile(FILENAME);
    }

    /**
     * get AES key
     * 
     * @param context
     *            context
     * @return String
     */
    private String getAESKey(Context context)
    {
        // The key depends on this device's identifier, so a file written under another identifier
        // fails to decrypt and readToken deletes it.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId))
        {
            // Falls back to the telephony device ID when the Android ID is empty.
            TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            androidId = tm.getDeviceId();
        }

        return HashHelper.digest(androidId.getBytes());
    }

}
