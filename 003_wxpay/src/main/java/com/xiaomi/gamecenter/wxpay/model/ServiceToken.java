package com.xiaomi.gamecenter.wxpay.model;

/**
 * serviceToken model
 * 
 */
public final class ServiceToken {

	/**
	 * session
	 */
	private String session;

	/**
	 * uid
	 */
	private String uid;

	/**
	 * t
	 */
	private String t;

	/**
	 * akey
	 */
	private String akey;

	/**
	 * key
	 */
	private String key;

	/**
	 * miid
	 */
	private String miid;

	/**
	 * @return the uid
	 */
	public String getUid() {
		// Plain holder with no checks. When TokenManager.getToken fills it, each field comes from
		// optString, so a key missing from the JSON reads as an empty string, not null.
		return uid;
	}

	/**
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * @return the t
	 */
	public String getT() {
		return t;
	}

	/**
	 * @param t
	 *            the t to set
	 */
	public void setT(String t) {
		this.t = t;
	}

	/**
	 * @return the session
	 */
	public String getSession() {
		return session;
	}

	/**
	 * @param session
	 *            the session to set
	 */
	public void setSession(String session) {
		this.session = session;
	}

	/**
	 * @return the akey
	 */
	public String getAkey() {
		return akey;
	}

	/**
	 * @param akey
	 *            the akey to set
	 */
	public void setAkey(String akey) {
		this.akey = akey;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key
	 *            the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return the miid
	 */
	public String getMiid() {
		return miid;
	}

	/**
	 * @param miid
	 *            the miid to set
	 */
	public void setMiid(String miid) {
		this.miid = miid;
	}

}
