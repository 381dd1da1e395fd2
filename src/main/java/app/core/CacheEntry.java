/*
 * Holds one cached response: body bytes, etag, time fields and headers. isExpired reports true
 * once ttl is below the given time.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry {
    public byte[] data;
    public String etag;

    public long ttl;
    public long softTtl;
    public long serverDate;

    public long lastModified;
    public Map responseHeaders = Collections.emptyMap();
    public List allResponseHeaders;
    final boolean isExpired(long now) {
        return ttl < now;
    }
}
