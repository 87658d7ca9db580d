package com.xiaomi.gamecenter.wxwap.model;

import android.text.TextUtils;

/**
 * Holds the fields of a stored token; TokenManager.getToken fills each one with optString, so a
 * field missing from the JSON reads as "" rather than null.
 */
public final class ServiceToken {
    private String uid, t, session, akey, key, miid,openId;
    public String getUid() {
        return uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getT() {
        return t;
    }
    public void setT(String t) {
        this.t = t;
    }
    public String getSession() {
        return session;
    }
    public void setSession(String session) {
        this.session = session;
    }
    public String getAkey() {
        return akey;
    }
    public void setAkey(String akey) {
        this.akey = akey;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public String getMiid() {
        return miid;
    }
    public void setMiid(String miid) {
        this.miid = miid;
    }

    public String getOpenId() {
        // Falls back to uid when openId is null or ""; for example, a token with uid "42" and no
        // openId returns "42".
        if (TextUtils.isEmpty(openId)) {
            return uid;
        }
        return openId;
    }
    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
