/*
 * Constants and helpers for the WebSocket wire protocol: frame header bits, opcodes,
 * payload-length markers and close codes. It also validates close codes, computes the handshake
 * accept key and masks payloads. It has no state; everything is a constant or a method on the
 * single INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugInfo("SMAP\nWebSocketProtocol.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebSocketProtocol.kt\nokhttp3/internal/ws/WebSocketProtocol\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,141:1\n1#2:142\n*E\n")
public final class WebSocketProtocol {
    /**
     * First-byte flags: FIN is the top bit and RSV1 to RSV3 are the next three.
     */
    public static final int B0_FLAG_RSV1 = 64;
    public static final int B0_FLAG_RSV3 = 16;
    public static final int B0_FLAG_RSV2 = 32;
    public static final int B0_FLAG_FIN = 128;
    /**
     * Top bit of the second byte, set when the payload is masked.
     */
    public static final int B1_FLAG_MASK = 128;
    public static final int CLOSE_CODE_NO_STATUS = 1005;
    public static final int CLOSE_CODE_GOING_AWAY = 1001;
    /**
     * A control payload of 125 bytes minus the 2-byte close code leaves 123 bytes for the reason.
     */
    public static final long CLOSE_MESSAGE_MAX_LENGTH = 123L;
    @NotNull
    public static final WebSocketProtocol INSTANCE = new WebSocketProtocol();

    private WebSocketProtocol() {
    }

    @Nullable
    public final String closeCodeMessage(int in) {
        // Codes outside [1000,5000) get the range message, and 1004 to 1006 and 1015 to 2999 are
        // reserved. Any other code gives null. E.g. 1000 gives null, 1005 gives the reserved
        // message and 999 gives the range message.
        return in < 1000 || in >= 5000 ? "Code must be in range [1000,5000): " + in : (1004 > in || in >= 1007) && (1015 > in || in >= 3000) ? null : "Code " + in + " is reserved and may not be used.";
    }

    public final void checkCloseCode(int in) {
        String message = closeCodeMessage(in);
        if (!(message == null)) {
            Intrinsics.checkNotNull(message);
            throw new IllegalArgumentException(message.toString());
        }
    }
    @NotNull
    public final String computeAcceptKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Appends the fixed GUID to the client's key, hashes the UTF-8 bytes with SHA-1 and
        // Base64-encodes the 20-byte digest for the handshake response.
        return ByteString.Companion.encodeUtf8(str + ACCEPT_MAGIC).sha1().base64();
    }

    public final void toggleMask(@NotNull Buffer2.Cursor cursor, @NotNull byte[] key) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(key, "key");
        int keyLength = key.length;
        // keyIndex carries across segments, so the key keeps cycling over the whole range instead
        // of restarting in each segment.
        int keyIndex = 0;
        do {
            byte[] data = cursor.data;
            if (data != null) {
                int start = cursor.start;
                int end = cursor.end;
                if (start < end) {
                    while (true) {
                        // The modulo wraps the index, e.g. a 4-byte key uses 0, 1, 2, 3, 0 and so
                        // on; an empty key throws ArithmeticException once any byte is present.
                        int keyIndex2 = keyIndex % keyLength;
                        // XOR is its own inverse, so the same call both masks and unmasks.
                        data[start] = (byte)(data[start] ^ key[keyIndex2]);
                        ++start;
                        keyIndex = keyIndex2 + 1;
                        if (start >= end) {
                            break;
                        }
                    }
                }
            }
        } while (cursor.next() != -1L);
    }


    /**
     * Fixed GUID defined by the WebSocket handshake and mixed into every accept key.
     */
    @NotNull
    public static final String ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    public static final int OPCODE_CONTINUATION = 0;
    public static final int OPCODE_TEXT = 1;
    public static final int OPCODE_BINARY = 2;
    /**
     * Opcodes with bit 8 set are control frames: close, ping and pong.
     */
    public static final int OPCODE_CONTROL_FRAME_BIT = 8;
    public static final int OPCODE_CLOSE = 8;
    public static final int OPCODE_PING = 9;
    public static final int OPCODE_PONG = 10;
    public static final int OPCODE_MASK = 15;
    /**
     * A 7-bit length of 126 means a 16-bit length follows, and 127 means a 64-bit length follows.
     */
    public static final int PAYLOAD_LENGTH_16BIT = 126;
    public static final int B1_LENGTH_MASK = 127;
    public static final int PAYLOAD_LENGTH_MAX_7BIT = 127;
    /**
     * 125 is the largest length written directly in 7 bits and the limit for control frames.
     */
    public static final long PAYLOAD_LENGTH_MAX_SHORT = 125L;
    public static final long PAYLOAD_LENGTH_MAX_16BIT = 65535L;
}
