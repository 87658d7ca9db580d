/*
 * Checks the date and clock-string formats and the SHA-1 prefix helper.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFormatsTest {
    @Test
    public void datesAndDigestsAreFormatted() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 90,123,000 ms is 90,123 s: one day plus 3,723 s, which is 1:02:03 into the second
            // day in UTC.
            assertEquals("1970-01-02 01:02:03", FormatUtils.formatDate(90_123_000L));
        } finally {
            // The default zone is global to the JVM, so it is restored even if the assertion
            // fails.
            TimeZone.setDefault(zone);
        }
        String time = HyUtils.currentTimeString();
        assertTrue(time, time.matches("\\d\\d:\\d\\d:\\d\\d \\d\\d/\\d\\d?"));
        // the first 16 characters of SHA-1("abc") in URL-safe Base64
        assertEquals("qZk-NkcGgWq6PiVx", SocketTouch.sha1Prefix("abc"));
        // A null input gives an empty string rather than an exception.
        assertEquals("", SocketTouch.sha1Prefix(null));
    }
}
