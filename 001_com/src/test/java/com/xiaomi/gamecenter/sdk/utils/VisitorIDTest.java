/*
 * Checks that VisitorID gives a 36-character id and that a second instance on the same context
 * returns the same one.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisitorIDTest {
    @Test
    public void theVisitorIdStaysTheSameForNewInstances() {
        Context context = RuntimeEnvironment.getApplication();
        String id = new VisitorID(context).getVisitorId();
        assertEquals(36, id.length());
        // The id outlives a single instance, so it is not made afresh for each object.
        assertEquals(id, new VisitorID(context).getVisitorId());
    }
}
