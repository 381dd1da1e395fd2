/*
 * Keeps a running maximum of content-length header values over queued ResponseInfo objects.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ContentLengthTracker {
    private long maxLength;
    private final ArrayList pending = new ArrayList<>();

    final void addResponse(ResponseInfo response) {
        this.pending.add(response);
    }

    final long computeMaxContentLength() {
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            Map map = ((ResponseInfo) it.next()).getHeaders();
            Iterator it2 = map.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                try {
                    // The header name match ignores case and only the first value is parsed; any
                    // RuntimeException, such as from a non-numeric value, skips just that header.
                    if ("content-length".equalsIgnoreCase((String) entry.getKey())) {
                        long parseLong = Long.parseLong((String) ((List) entry.getValue()).get(0));
                        this.maxLength = Math.max(this.maxLength, parseLong);
                    }
                } catch (RuntimeException unused) {
                }
            }
            // Read responses are dropped but maxLength persists: a response with 2048 and then, on
            // a later call, one with 512 both return 2048.
            it.remove();
        }
        return this.maxLength;
    }
}
