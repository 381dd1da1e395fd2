/*
 * Record of five optional timestamps that converts to and from an IndexedRecord map keyed 0 to 4.
 */
package app.core;

import java.util.HashMap;

public final class TimestampRecord extends IndexedRecord {
    public Long endTime;
    public Long pauseTime;
    public Long resumeTime;
    public Long startTime;
    public Long stopTime;

    @Override // app.core.IndexedRecord
    protected final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // The keys fix the layout: 0 start, 1 end, 2 pause, 3 resume, 4 stop. The parsing
        // constructor reads the same keys, so both must change together.
        hashMap.put(0, this.startTime);
        hashMap.put(1, this.endTime);
        hashMap.put(2, this.pauseTime);
        hashMap.put(3, this.resumeTime);
        hashMap.put(4, this.stopTime);
        return hashMap;
    }

    public TimestampRecord() {
    }

    public TimestampRecord(String value) {
        HashMap map = IndexedRecord.parse(value);
        // A null parse result leaves every field null.
        if (map != null) {
            this.startTime = (Long) map.get(0);
            this.endTime = (Long) map.get(1);
            this.pauseTime = (Long) map.get(2);
            this.resumeTime = (Long) map.get(3);
            this.stopTime = (Long) map.get(4);
        }
    }
}
