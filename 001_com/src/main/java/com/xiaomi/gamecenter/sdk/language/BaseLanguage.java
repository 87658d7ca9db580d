/*
 * Subclasses map a numeric code to its text in one language.
 */
package com.xiaomi.gamecenter.sdk.language;

/**
 * One language's texts for the SDK's numeric codes; LanguageFactory picks the table.
 */
public abstract class BaseLanguage {
    public abstract String getErrorMessage(int code);
}
