/*
 * Returns the localized message for a result code. It reads the device language on each call and
 * keeps one cached translator, which is rebuilt only when that language changes. getMessage is
 * synchronized, so the shared currentLanguage and cachedLanguage fields are read and written under
 * one lock.
 */
package com.xiaomi.gamecenter.sdk.language;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class LanguageFactory {
	private static String currentLanguage = "";
	private static BaseLanguage cachedLanguage = null;

	public synchronized static String getMessage(Context context, int code) {
		String sysLanguage = getSystemLanguage(context);

		// A null or empty language, as returned when getSystemLanguage fails, counts as no change,
		// so the last translator is kept. If that happens on the first call, the cache is still
		// empty and English is chosen.
		boolean changedLanguage = !currentLanguage.equals(sysLanguage) && !TextUtils.isEmpty(sysLanguage);

		if (changedLanguage) {
			currentLanguage = sysLanguage;
		}
		if (changedLanguage){
			cachedLanguage = null;//语言变更，刷新缓存
		}

		// Example: the device switches from "hi" to "ru". The cache is cleared above, this branch
		// creates RussiaLanguage once, and later "ru" calls reuse it.
		if (cachedLanguage == null){
			if ("zh".equals(currentLanguage)){
				cachedLanguage = new ChineseLanguage();
			} else if ("en".equals(currentLanguage)){
				cachedLanguage = new EnglishLanguage();
			} else if ("ru".equals(currentLanguage)){
				cachedLanguage = new RussiaLanguage();
			} else if ("hi".equals(currentLanguage)){
				cachedLanguage = new IndiaLanguage();
			} else if ("in".equals(currentLanguage)){
				cachedLanguage = new IndonesianLanguage();
			} else {
				cachedLanguage = new EnglishLanguage();//默认用英文兜底
			}
		}

		return cachedLanguage.getErrorMessage(code);
	}

	/**
	 * Returns null if reading the locale throws. It logs the language at info level on every call.
	 */
	private static String getSystemLanguage(Context context){
		String language = null;
		try {
			Locale locale = context.getResources().getConfiguration().locale;
			language = locale.getLanguage();
			Log.i("MilinkXsollaPayAAA"," , language =  " + language);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return language;
	}
}
