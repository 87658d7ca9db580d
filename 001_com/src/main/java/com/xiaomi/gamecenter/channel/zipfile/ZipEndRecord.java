/*
 * Checks an end-of-central-directory record held in a buffer and keeps only its trailing comment
 * bytes, which ChannelUtil decodes.
 */
package com.xiaomi.gamecenter.channel.zipfile;

import java.nio.ByteBuffer;

/**
 * A zip file's end-of-central-directory record and the comment that follows it.
 */
public final class ZipEndRecord {
    private final byte[] comment;

    private ZipEndRecord(byte[] comment) {
        this.comment = comment;
    }

    /**
     * eocd starts at the record's signature; offset is the record's place in the file. Gives null
     * when the signature is missing or the comment runs past the buffer.
     */
    public static ZipEndRecord parse(ByteBuffer eocd, Long offset) {
        // 22 bytes is the fixed part of the record before the comment, and the signature is read
        // at absolute index 0, so the buffer must begin at the record.
        if (eocd.remaining() < 22 || eocd.getInt(0) != 0x06054b50) {
            return null;
        }
        // Bytes 20 and 21 hold the comment length, read unsigned, so it ranges from 0 to 65535.
        // For example, 7 means bytes 22 to 28 are the comment.
        int commentLength = ZipEocdFinder.readUnsignedShort(eocd, 20);
        if (eocd.remaining() < 22 + commentLength) {
            return null;
        }
        byte[] comment = new byte[commentLength];
        for (int i = 0; i < commentLength; i++) {
            comment[i] = eocd.get(22 + i);
        }
        return new ZipEndRecord(comment);
    }

    public byte[] getComment() {
        return comment;
    }
}
