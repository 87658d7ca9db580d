/*
 * Reads the channel id of the running app from its installed APK: the file is opened read-only,
 * ZipEocdFinder locates the end record, and the record's comment bytes are decoded as UTF-8. Every
 * failure, from opening the file to finding no record, ends in an empty string.
 */
package com.xiaomi.gamecenter.channel.v1reader;

import android.content.Context;

import com.xiaomi.gamecenter.channel.zipfile.ZipEndRecord;
import com.xiaomi.gamecenter.channel.zipfile.ZipEocdFinder;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * The channel a game was published through is written as the zip comment of its APK.
 */
public final class ChannelUtil {
    /**
     * The comment of the app's own APK; "" when there is none or the APK can't be read, never null.
     */
    public static String readChannelId(Context context) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r");
            ZipEndRecord record = ZipEocdFinder.findEndRecord(raf);
            if (record == null) {
                return "";
            }
            // Whitespace around the comment is trimmed, so a comment made only of spaces or line
            // breaks also gives an empty id.
            return new String(record.getComment(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        } finally {
            // raf is still null when opening the file failed, so there is nothing to close then. A
            // failure while closing is only printed and does not change the value already
            // returned.
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
