/*
 * Reads, writes and deletes private UTF-8 text files by name; write and read failures come back as
 * false or null instead of exceptions.
 */
package com.xiaomi.gamecenter.wxwap.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's files directory.
 */
public class FileHelper {
    public static boolean writeFile(Context context, String name, String text) {
        // MODE_PRIVATE replaces any previous content of the file.
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The file's text, or null when it cannot be read. */
    public static String readFile(Context context, String name) {
        try (FileInputStream in = context.openFileInput(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks and decodes once at the end, so multi-byte characters split
            // across chunks stay intact.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file also lands here, since FileNotFoundException is an IOException.
            return null;
        }
    }

    public static void deleteFile(Context context, String name) {
        // Whether a file was actually deleted is not returned.
        context.deleteFile(name);
    }
}
