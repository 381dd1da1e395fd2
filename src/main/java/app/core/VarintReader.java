package app.core;

import java.io.IOException;

/**
 * 用于读取 varint 动态大小字段
 */
final class VarintReader {

    /**
     * varint的掩码；长度信息位于字节标记的最重要的位中
     */
    private static final long[] VARINT_MASKS = {
            0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01
    };

    /**
     * Eight bytes hold the longest varint, whose mask bit is 0x01.
     */
    private final byte[] buffer;
    /**
     * state 0 means the next call reads a new first byte. state 1 means the length is known but
     * the remaining bytes are unread. It is set before readFully, so a throwing read can be
     * retried without rereading the first byte.
     */
    private int state;
    private int length;

    public VarintReader() {
        buffer = new byte[8];
    }

    /**
     * 读取下一个varint作为无符号的长数字；输入结束时返回 -1，超过最大长度时返回 -2
     *
     * @param input 从这个输入中读取varint
     * @param allowEndOfInput 指示当输入在字节之间结束时抛出异常的标志（允许）
     * @param removeLengthMask 指示将长度掩码字节设置为0以返回的标志
     * @param maxAllowedLength 允许varint的最大长度
     * @return 返回第一个varint（作为无符号的长数字）
     * @throws IOException 如果与输入读取有关的问题
     */
    public final long readLong(MediaInput input, boolean allowEndOfInput, boolean removeLengthMask,
                         int maxAllowedLength) throws IOException {
        if (state == 0) {
            // We're reading the start of a new VarInt.
            if (!input.readFullyOrEndOfInput(buffer, 0, 1, allowEndOfInput)) {
                // EOF
                return -1;
            }
            // The first byte of an EBMLId contains the VarInt length, starting from the most significant
            // bit. The VarInt length can be calculated from the number of leading zeros.
            length = lengthFromMask(buffer[0] & 0xff);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        // An oversized varint returns -2 with its remaining bytes left unread. Decoded values are
        // never negative, so -1 and -2 stay distinct.
        if (length > maxAllowedLength) {
            state = 0;
            // VarInt too big.
            return -2;
        }

        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }
        state = 0;
        return decodeVarint(buffer, length, removeLengthMask);
    }

    /**
     * 重置内部状态
     */
    public final void reset() {
        state = 0;
        length = 0;
    }

    /**
     * 获取上次读取VarInt的长度（以字节*为单位）
     *
     * @return 上次读取VarInt的长度
     */
    public final int getLastLength() {
        return length;
    }

    /**
     * 从屏蔽字节中提取VarInt数据大小
     *
     * @param mask varint 的掩码
     * @return len 的varint
     */
    public static int lengthFromMask(int mask) {
        // The first set bit from the top gives the length. For example, 0x40 gives 2, 0x1A gives
        // 4, and 0x00 gives -1.
        for (int i = 0; i < 8; i++) {
            if ((mask & VARINT_MASKS[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * 将提供的VarInt字节解码为无符号长表，可选地删除长度掩码字节
     *
     * @param varintBytes 编码的VarInt
     * @param length 编码VarInt的长度
     * @param removeLengthMask 指示将长度掩码字节设置为0以返回的标志
     * @return 编码的VarInt，作为长
     */
    public static long decodeVarint(byte[] varintBytes, int length, boolean removeLengthMask) {
        // Example: bytes 0x41 0x02 with length 2 and the mask removed give 0x01 << 8 | 0x02 = 258.
        long value = varintBytes[0] & 0xFF;
        if (removeLengthMask) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (varintBytes[i] & 0xFF);
        }
        return value;
    }

}
