/*
 * Abstract handler turning a NetworkRequest plus a map into ResponseData.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public abstract class RequestHandler {
    public abstract ResponseData handle(NetworkRequest data, Map map) throws IOException, RequestException;
}
