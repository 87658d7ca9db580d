/*
 * Checks that report filters by its context's package name: with the helper's executor kept busy,
 * report runs under four package names and exactly one queued ReportTask must result.
 */
package com.xiaomi.gamecenter.sdk.newlicense.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseHelperTest {

    @Test
    public void reportSkipsTheGameCenterPackagesAndQueuesOthers() throws Exception {
        LicenseHelper helper = new LicenseHelper(RuntimeEnvironment.getApplication());
        // The executor is private, so reflection fetches that very instance; the test needs it to
        // block the worker and later collect the queue.
        Field field = LicenseHelper.class.getDeclaredField("executor");
        field.setAccessible(true);
        ExecutorService executor = (ExecutorService) field.get(helper);
        // hold the single worker so queued reports stay queued and never reach the network
        executor.execute(() -> {
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException ignored) {
            }
        });
        // The test expects the two game-center names and the empty name to be skipped, and only
        // the last one to be queued.
        for (String name : new String[] {"com.xiaomi.gamecenter", "com.xiaomi.gamecenter.sdk.service", "", "com.example.game"}) {
            helper.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override public String getPackageName() {
                    return name;
                }
            };
            helper.report(1000);
        }
        // shutdownNow interrupts the sleeper and returns the tasks that never started, which are
        // the queued reports.
        List<Runnable> queued = executor.shutdownNow();
        assertEquals(1, queued.size());
        assertTrue(queued.get(0) instanceof ReportTask);
    }
}
