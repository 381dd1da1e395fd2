/*
 * Reads one numeric value from a reader; may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface ValueReader {
  Number readValue(f45 reader) throws IOException;
}
