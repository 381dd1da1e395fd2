/*
 * Supplies a URLConnection on request; opening it may fail with IOException.
 */
package app.core;

import java.io.IOException;
import java.net.URLConnection;

public interface ConnectionFactory {
   URLConnection openConnection() throws IOException;
}
