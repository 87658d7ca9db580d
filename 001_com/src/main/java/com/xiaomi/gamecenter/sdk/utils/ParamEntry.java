/*
 * Holds a String key and value as a raw Map.Entry. setValue casts its argument to String, so a
 * non-String value throws ClassCastException, and it returns the new value rather than the old
 * one.
 */
package com.xiaomi.gamecenter.sdk.utils;

import java.util.Map;

public final class ParamEntry implements Map.Entry {
	String key, value;

	@Override
	public final Object getKey() {
		// 返回数据KEY
		return key;
	}

	public final String readKey() {
		return key;
	}

	@Override
	public final Object getValue() {
		// 返回数据值
		return value;
	}

	public final String updateValue(String val) {
		value = val;
		return value;
	}

	@Override
	public final Object setValue(Object object) {
		// 设置数据值
		return updateValue((String) object);
	}

	/** 数组项类构造函数 */
	public ParamEntry(String k, String v) {
		key = k;
		value = v;
	}
}
