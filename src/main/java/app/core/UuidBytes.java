/*
 * Converts a UUID to a 16-byte array and back, with the most significant half first.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class UuidBytes {
	@NotNull
	public static final byte[] toBytes(@NotNull UUID uuid) {
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		// ByteBuffer defaults to big-endian, so the most significant byte of each half comes
		// first.
		ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
		buffer.putLong(uuid.getMostSignificantBits());
		buffer.putLong(uuid.getLeastSignificantBits());
		byte[] array = buffer.array();
		Intrinsics.checkNotNullExpressionValue(array, "array(...)");
		return array;
	}

	@NotNull
	public static final UUID fromBytes(@NotNull byte[] bytes) {
		Intrinsics.checkNotNullParameter(bytes, "bytes");
		// Reads only the first 16 bytes and ignores any extra. Fewer than 16 bytes throws
		// BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		long mostSigBits = buffer.getLong();
		long leastSigBits = buffer.getLong();
		return new UUID(mostSigBits, leastSigBits);
	}
}
