/*
 * Tests that the channel is read from the APK's ZIP comment, and that finding the
 * end-of-central-directory record needs at least its 22 fixed bytes. zip() writes real archives
 * into a temporary folder, and the channel test points the application's sourceDir at them.
 */
package com.xiaomi.gamecenter.channel.v1reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.xiaomi.gamecenter.channel.zipfile.ZipEocdFinder;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelUtilTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * With entry false and comment null, the archive holds only the end record, which gives the
     * 22-byte file the second test relies on.
     */
    private File zip(String name, boolean entry, String comment) throws Exception {
        File file = tmp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            if (entry) {
                out.putNextEntry(new ZipEntry("classes.dex"));
                out.write(new byte[] {1, 2, 3});
            }
            if (comment != null) {
                out.setComment(comment);
            }
        }
        return file;
    }

    @Test
    public void theChannelIsTheApksZipComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getChannel reads the file named by sourceDir, so swapping the path changes the channel
        // without reinstalling.
        app.getApplicationInfo().sourceDir = zip("channel.apk", true, "meng_1_2_android").getPath();
        assertEquals("meng_1_2_android", MiCommplatform.getChannel(app));
        app.getApplicationInfo().sourceDir = zip("plain.apk", true, null).getPath();
        // An archive without a comment gives an empty string, not null.
        assertEquals("", MiCommplatform.getChannel(app));
    }

    @Test
    public void theEndRecordNeedsTwentyTwoBytes() throws Exception {
        File empty = zip("empty.zip", false, null);
        assertEquals(22, empty.length());
        try (RandomAccessFile raf = new RandomAccessFile(empty, "r")) {
            // An empty archive still has an end record, with a zero-length comment.
            assertEquals(0, ZipEocdFinder.findEndRecord(raf).getComment().length);
        }
        try (RandomAccessFile raf = new RandomAccessFile(tmp.newFile("short.zip"), "rw")) {
            // Twenty-one zero bytes are one short of the record's minimum size, so no record can
            // be found and null is returned.
            raf.write(new byte[21]);
            assertNull(ZipEocdFinder.findEndRecord(raf));
        }
    }
}
