/*
 * Writes a JSON member named params whose object holds the error description when one was given.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;

final class ErrorParamsWriter implements JsonWritable {
    private final String errorDescription;

    ErrorParamsWriter(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        int errorCode = ErrorConstants.ERROR_CODE;
        writer.name("params").beginObject();
        // A null description still produces the params key, but with an empty object instead of a
        // missing member.
        if (errorDescription != null) {
            writer.name("error_description").value(errorDescription);
        }
        writer.endObject();
    }
}
