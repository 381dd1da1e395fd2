/*
 * Reads one Number from the current position of a Gson JsonReader.
 */
package app.core;

import java.io.IOException;
import com.google.gson.stream.JsonReader;

public interface NumberReader {
    Number read(final JsonReader reader) throws IOException;
}
