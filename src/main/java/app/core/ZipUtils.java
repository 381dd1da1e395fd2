/*
 * Locates and edits the ZIP end-of-central-directory record. findEndRecordPair first looks for a
 * record with no trailing comment, reading only the last 22 bytes. Only if that fails does it
 * rescan a window large enough for a comment of up to 65535 bytes. It returns the record as a
 * little-endian slice together with its file offset, or null. The getters and the setter work on
 * the size and offset fields relative to the buffer's position, and all of them require
 * little-endian order.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipUtils {
    public static long getCentralDirectoryOffset(ByteBuffer eocd) {
        checkLittleEndianByteOrder(eocd);
        // Read as unsigned 32-bit, so offsets above 2^31-1 stay positive.
        return readUnsignedInt(eocd, eocd.position() + 16);
    }

    private static void checkLittleEndianByteOrder(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    private static Pair<ByteBuffer, Long> findEndRecord(RandomAccessFile f, int maxCommentSize) throws IOException {
        long fileSize = f.length();
        if (fileSize >= 22L) {
            // Sized for the record plus up to maxCommentSize trailing bytes, capped by how much
            // file lies before the record. Example: a 100-byte file with a maximum of 65535 gives
            // min(65535, 78) + 22 = 100 bytes, the whole file; with a maximum of 0 it gives 22.
            ByteBuffer eocdAndComment = ByteBuffer.allocate((int) Math.min(maxCommentSize, fileSize - 22L) + 22);
            eocdAndComment.order(ByteOrder.LITTLE_ENDIAN);
            long eocdStart = fileSize - eocdAndComment.capacity();
            f.seek(eocdStart);
            f.readFully(eocdAndComment.array(), eocdAndComment.arrayOffset(), eocdAndComment.capacity());
            checkLittleEndianByteOrder(eocdAndComment);
            int capacity = eocdAndComment.capacity();
            int eocdOffsetInBuffer = -1;
            if (capacity >= 22) {
                int lastPossibleOffset = capacity - 22;
                int maxCommentLength = Math.min(lastPossibleOffset, 65535);
                // Walk back from the end until the signature's comment length matches the bytes after it
                for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
                    int offset = lastPossibleOffset - commentLength;
                    // The (char) cast turns the signed short into its unsigned value 0 to 65535
                    // before comparing it with commentLength.
                    if (eocdAndComment.getInt(offset) == 101010256 && (char) eocdAndComment.getShort(offset + 20) == commentLength) {
                        eocdOffsetInBuffer = offset;
                        break;
                    }
                }
            }
            if (eocdOffsetInBuffer != -1) {
                ((Buffer) eocdAndComment).position(eocdOffsetInBuffer);
                // The slice starts at the record so field offsets are relative to it, and a slice
                // starts big-endian, which is why its order is set again.
                ByteBuffer eocdBuf = eocdAndComment.slice();
                eocdBuf.order(ByteOrder.LITTLE_ENDIAN);
                // The second value converts the buffer offset into an absolute file position.
                return Pair.create(eocdBuf, eocdStart + eocdOffsetInBuffer);
            }
        }
        return null;
    }

    public static long getCentralDirectorySize(ByteBuffer eocd) {
        checkLittleEndianByteOrder(eocd);
        return readUnsignedInt(eocd, eocd.position() + 12);
    }

    static Pair<ByteBuffer, Long> findEndRecordPair(RandomAccessFile f) throws IOException {
        if (f.length() < 22L) {
            return null;
        }
        // A maximum comment size of 0 reads just the final 22 bytes, which covers a file with no
        // comment cheaply before the larger scan.
        Pair<ByteBuffer, Long> result = findEndRecord(f, 0);
        if (result == null) {
            result = findEndRecord(f, 65535);
        }
        return result;
    }

    private static long readUnsignedInt(ByteBuffer buffer, int offset) {
        // Masking with 0xffffffffL keeps the low 32 bits without sign extension, so -1 reads as
        // 4294967295.
        return buffer.getInt(offset) & 0xffffffffL;
    }

    public static void setCentralDirectoryOffset(ByteBuffer eocd, long offset) {
        checkLittleEndianByteOrder(eocd);
        int fieldOffset = eocd.position() + 16;
        // Only values that fit an unsigned 32-bit field are accepted; the int cast then keeps the
        // same low 32 bits, so 3000000000 is stored as the int -1294967296.
        if ((offset < 0) || (offset > 4294967295L)) {
            throw new IllegalArgumentException("uint32 value of out range: " + offset);
        }
        // An absolute put, so the buffer's position is left unchanged.
        eocd.putInt(fieldOffset, (int) offset);
    }
}
