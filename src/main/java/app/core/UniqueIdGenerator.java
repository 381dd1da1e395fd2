package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Produces a random 22-character id from a random UUID's 16 bytes plus a 17th byte. Base64 flag 11
 * is URL_SAFE, NO_WRAP and NO_PADDING combined. Encoding 17 bytes (136 bits) gives 23 characters,
 * and the first 22 are kept.
 */
public class UniqueIdGenerator 
{

	private static final byte VERSION_7_BITS = Byte.parseByte("01110000", 2);
	private static final int ENCODED_ID_LENGTH = 22;
	private static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

	public UniqueIdGenerator() {
	}

	@NonNull2
	public String generate() {

		UUID uuid = UUID.randomUUID();
		byte[] bytes = new byte[17];
		bytes = uuidToBytes(uuid, bytes);
		// Keep the original first byte at the end and force the high nibble of the first byte to 0111.
		bytes[16] = bytes[0];
		// For example, a first byte of 0xA5 becomes 0x70 | 0x05 = 0x75. The mask also clears the
		// sign-extended high bits of a negative byte.
		bytes[0] = (byte) (VERSION_7_BITS | (LOW_NIBBLE_MASK & bytes[16]));
		return encodeBase64Id(bytes);
	}

	private static byte[] uuidToBytes(UUID uuid, byte[] bytes) {
		// The buffer writes into the passed 17-byte array, so index 16 stays 0 until generate sets
		// it.
		ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
		byteBuffer.putLong(uuid.getMostSignificantBits());
		byteBuffer.putLong(uuid.getLeastSignificantBits());
		return byteBuffer.array();
	}

	private static String encodeBase64Id(byte[] bytes) {
		return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, ENCODED_ID_LENGTH);
	}
}
