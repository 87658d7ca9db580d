/*
 * Checks that EncryptedCache writes entries to a file and reads them back after a fresh init, that
 * changing one byte of that file makes init fail, and that empty keys or values are refused.
 */
package com.xiaomi.gamecenter.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import cn.com.wali.basetool.exception.EInvalidException;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryptedCacheTest {
    private final File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "test.cfg");

    private EncryptedCache open() throws Exception {
        // Dropping the singleton makes init read the file again instead of keeping the earlier
        // instance.
        NewProcess.clear(EncryptedCache.class, "instance");
        EncryptedCache.init(RuntimeEnvironment.getApplication(), file);
        return EncryptedCache.getInstance();
    }

    @Test
    public void savedEntriesAreReadBackAndATamperedFileIsRefused() throws Exception {
        EncryptedCache cache = open();
        cache.put("init_package_info", "true");
        cache.put("uid", "12345");
        cache.save();
        // Reopening shows that the values came from the file, not from memory.
        cache = open();
        assertEquals("true", cache.get("init_package_info"));
        assertEquals("12345", cache.get("uid"));

        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Flips the lowest bit of the byte at offset 16 and writes it back in place.
            raf.seek(16);
            int b = raf.read();
            raf.seek(16);
            raf.write(b ^ 1);
        }
        // init itself throws once the file has been altered.
        assertThrows(EInvalidException.class, this::open);
    }

    @Test
    public void emptyKeysAndValuesAreRefused() throws Exception {
        EncryptedCache cache = open();
        assertThrows(IllegalArgumentException.class, () -> cache.put("", "v"));
        assertThrows(IllegalArgumentException.class, () -> cache.put("k", ""));
    }
}
