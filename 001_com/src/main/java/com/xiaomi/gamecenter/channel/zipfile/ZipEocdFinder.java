/*
 * Finds the ZIP end-of-central-directory record in a file and passes it to ZipEndRecord.parse
 * together with its absolute file offset. findEndRecord first reads only the last 22 bytes, which
 * is enough when the archive has no comment. If no record is found there, it reads up to 65535 +
 * 22 bytes from the end. In both passes, readEndRecord loads that tail into a little-endian
 * buffer. findEndSignature then scans the buffer backwards for a signature whose comment-length
 * field equals the number of bytes after the record.
 */
package com.xiaomi.gamecenter.channel.zipfile;

import com.xiaomi.gamecenter.channel.zipfile.ZipEndRecord;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipEocdFinder {
    public static ZipEndRecord findEndRecord(RandomAccessFile raf) throws IOException {
        if (raf.length() < 22) {
            return null;
        }
        ZipEndRecord endRecord = readEndRecord(raf, 0);
        if (endRecord != null) {
            return endRecord;
        }
        // The wider read covers the largest comment the 16-bit length field allows.
        return readEndRecord(raf, 65535);
    }

    private static ZipEndRecord readEndRecord(RandomAccessFile raf, int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException("maxCommentSize: " + maxCommentSize);
        }
        long fileSize = raf.length();
        if (fileSize < 22) {
            return null;
        }
        // The buffer is capped at the file length. For a 100-byte file and max 65535, min(65535,
        // 78) + 22 = 100, so the whole file is read from offset 0.
        ByteBuffer buffer = ByteBuffer.allocate(((int) Math.min(maxCommentSize, fileSize - 22)) + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long maxCommentStart = fileSize - buffer.capacity();
        raf.seek(maxCommentStart);
        raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        int eocdOffset = findEndSignature(buffer);
        if (eocdOffset == -1) {
            return null;
        }
        buffer.position(eocdOffset);
        ByteBuffer eocd = buffer.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        // The offset within the buffer plus the buffer's start in the file gives the record's
        // absolute position.
        return ZipEndRecord.parse(eocd, eocdOffset + maxCommentStart);
    }

    private static int findEndSignature(ByteBuffer sourceBuffer) {
        if (sourceBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        int capacity = sourceBuffer.capacity();
        if (capacity < 22) {
            return -1;
        }
        int maxCommentSize = Math.min(capacity - 22, 65535);
        int eocdOffset = capacity - 22;
        // Each candidate assumes a comment of commentSize bytes, starting from the end of the
        // buffer. commentSize 0 puts the record in the last 22 bytes.
        for (int commentSize = 0; commentSize <= maxCommentSize; commentSize++) {
            int eocdSignatureOffset = eocdOffset - commentSize;
            // 0x06054b50 is the end-of-central-directory signature
            if (sourceBuffer.getInt(eocdSignatureOffset) == 0x06054b50) {
                int eocdCommentLength = readUnsignedShort(sourceBuffer, eocdSignatureOffset + 20);
                // Requiring the stored comment length to match the candidate rejects signature
                // bytes that happen to appear inside a comment.
                if (eocdCommentLength == commentSize) {
                    return eocdSignatureOffset;
                }
            }
        }
        return -1;
    }

    public static int readUnsignedShort(ByteBuffer source, int offset) {
        // The mask turns the signed short into 0..65535, so bytes FF FF read as -1 become 65535.
        return source.getShort(offset) & 65535;
    }
}
