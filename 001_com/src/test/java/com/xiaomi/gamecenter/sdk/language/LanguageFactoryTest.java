/*
 * Checks that LanguageFactory.getMessage picks its message table from the context's locale
 * language, falls back to English for other languages, and returns "Unknown error" for a code it
 * lacks.
 */
package com.xiaomi.gamecenter.sdk.language;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageFactoryTest {
    /**
     * A configuration context carries the locale without changing the application's default
     * locale.
     */
    private static String message(String language, int code) {
        Configuration config = new Configuration();
        config.setLocale(new Locale(language));
        Context context = RuntimeEnvironment.getApplication().createConfigurationContext(config);
        return LanguageFactory.getMessage(context, code);
    }

    @Test
    public void theLocaleLanguagePicksTheTable() {
        assertEquals("参数错误", message("zh", 100));
        assertEquals("Some parameters were incorrect", message("en", 100));
        assertEquals("Ошибка параметра", message("ru", 100));
        assertEquals("कुछ पैरामीटर गलत हैं", message("hi", 100));
        // Java keeps "in" as the language code for Indonesian.
        assertEquals("Beberapa parameter salah", message("in", 100));
        // There is no French table, so English is used.
        assertEquals("Some parameters were incorrect", message("fr", 100));
        assertEquals("Unknown error", message("en", 4242));
    }
}
