/*
 * Serializing any value through this adapter throws a NullPointerException instead of writing
 * output.
 */
package app.core;

import java.io.IOException;

final class AbstractWriterStub extends JsonAdapter {
    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        throw null;
    }
}
