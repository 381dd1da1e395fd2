/*
 * Writes debug log lines under the fixed "isoparser" tag, prefixing each message with this
 * instance's tag and a colon; for example, tag "box" and message "x" give "box:x".
 */
package app.core;

import android.util.Log;

public final class IsoParserLogger extends BaseLogger {
    final String tag;

    public IsoParserLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final void log(String message) {
        String tag = this.tag;
        // String.valueOf makes a null tag or message print as "null". The builder's capacity is
        // sized to tag plus colon plus message.
        Log.d("isoparser", new StringBuilder((String.valueOf(tag).length() + 1) + String.valueOf(message).length()).append(tag).append(":").append(message).toString());
    }
}
