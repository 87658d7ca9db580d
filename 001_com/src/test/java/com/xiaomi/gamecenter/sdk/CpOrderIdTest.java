/*
 * Checks that generateCpOrderId gives 25 lowercase hex characters that differ between calls, and
 * pins getMD5 to a slice of the hex digest.
 */
package com.xiaomi.gamecenter.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CpOrderIdTest {
    @Test
    public void eachOrderIdIsTwentyFiveNewHexCharacters() throws Exception {
        // getInstance throws before Init, so the platform is started first.
        NewProcess.start();
        String first = MiCommplatform.getInstance().generateCpOrderId();
        assertTrue(first, first.matches("[0-9a-f]{25}"));
        // Two calls in a row must not return the same id.
        assertNotEquals(first, MiCommplatform.getInstance().generateCpOrderId());
        // characters 5 to 29 of the MD5 in hex, whose bytes 0x10 and 0x17 take two digits each
        assertEquals("5d41402abc4b2a76b9719d911017c592".substring(5, 30), MiCommplatform.getInstance().getMD5("hello".getBytes()));
    }
}
