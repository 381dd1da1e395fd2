/*
 * mergeFrom and listItems throw UnsupportedOperationException on every call, whatever
 * MessageHolder or bytes they receive.
 */
package app.core;

import java.util.List;

public final class BytesMessageUtil {
	public static void mergeFrom(MessageHolder receiver, byte[] bArr) {
		throw new UnsupportedOperationException();
	}

	public static List<?> listItems(MessageHolder receiver) {
		throw new UnsupportedOperationException();
	}

	public static void mergeFromWithRegistry(MessageHolder receiver, byte[] bArr, MessagePayload messagePayload) {
	}
}
