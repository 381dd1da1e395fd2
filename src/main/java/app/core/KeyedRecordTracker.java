/*
 * Keeps the latest ree per key, each created with a timestamp. track passes the record stored
 * under previousKey to the sink together with the new key, then starts a fresh record for key.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;
import androidx.annotation.Nullable;

@Deprecated
@ParametersAreNonnullByDefault
public final class KeyedRecordTracker {
    private final uee sink;
    private final Map records;

    public KeyedRecordTracker(uee sink) {
        this.sink = sink;
        this.records = new HashMap();
    }

    /**
     * When no record exists for previousKey, the sink is skipped. An existing record for key is
     * overwritten.
     */
    public final void track(String key, String previousKey, long time) {
        Map map = this.records;
        ree previous = (ree)map.get(previousKey);
        String[] keys = new String[]{key};
        if (previous != null) {
            this.sink.VTDGYE(previous, time, keys);
        }
        map.put(key, new ree(time, null, null));
    }

    public final void putRecord(String key, @Nullable ree record) {
        this.records.put(key, record);
    }

    public final uee getSink() {
        return this.sink;
    }
}
