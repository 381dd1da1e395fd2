/*
 * JsonAdapter subclass that overrides write for arbitrary object values.
 */
package app.core;

import java.io.IOException;

final class ObjectWriter extends JsonAdapter {
	@Override
	public final void write(JsonWriter2 writer, Object value)
			throws IOException {
		throw null;
	}
	
}
