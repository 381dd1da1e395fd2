/*
 * Decodes an AMF-typed "onMetaData" script tag and keeps the duration and the keyframe time and
 * position tables found in it. parseTagPayload checks for a leading string-typed name and then
 * reads an ECMA array. That array's values are decoded recursively through readAmfData into
 * Doubles, Booleans, Strings, maps, lists and Dates. Results stay in fields that the getters
 * return, and they survive reset, which does nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FlvMetadataParser extends PayloadReader {
    private static final int AMF_TYPE_BOOLEAN = 1;
    private static final int AMF_TYPE_DATE = 11;
    private static final int AMF_TYPE_ECMA_ARRAY = 8;
    private static final int AMF_TYPE_NUMBER = 0;
    private static final int AMF_TYPE_OBJECT = 3;
    private static final int AMF_TYPE_STRICT_ARRAY = 10;
    private static final int AMF_TYPE_STRING = 2;
    private static final int AMF_TYPE_END_OF_OBJECT = 9;
    private static final String KEY_DURATION = "duration";
    private static final String KEY_FILE_POSITIONS = "filepositions";
    private static final String KEY_KEYFRAMES = "keyframes";
    private static final String KEY_TIMES = "times";
    private static final String KEY_ON_METADATA = "onMetaData";

    /**
     * Sentinel for an unknown duration; it only changes when a positive duration number is parsed.
     */
    private long durationUs = -9223372036854775807L;
    /**
     * Parallel arrays in which index i pairs a keyframe time with its byte offset; both stay empty
     * until a keyframes object holding two lists is parsed.
     */
    private long[] keyframeTimesUs = new long[0];
    private long[] keyframePositions = new long[0];

    public FlvMetadataParser() {
        super(new NoOpTrackOutput());
    }

    @Override
    protected boolean parseHeader(final ParsableByteArray data) {
        // Accepts every header without reading anything from data.
        return true;
    }

    @Override
    protected boolean parseTagPayload(final ParsableByteArray data, final long timeUs) {
        // Only a string-typed name equal to onMetaData, followed by an ECMA array, gets decoded;
        // any other shape returns early and leaves the stored results unchanged.
        final int type = readType(data);
        if (type != AMF_TYPE_STRING) {
            return false;
        }
        final String scriptName = readString(data);
        if (!KEY_ON_METADATA.equals(scriptName)) {
            return false;
        }
        // Stops when the name is the last thing in the payload, before readType would need another
        // byte.
        if (data.bytesLeft() == 0) {
            return false;
        }
        final int metadataType = readType(data);
        if (metadataType != AMF_TYPE_ECMA_ARRAY) {
            return false;
        }
        final Map<String, Object> metadata = readEcmaArray(data);
        final Object duration = metadata.get(KEY_DURATION);
        if (duration instanceof Double) {
            final double durationSeconds = (Double) duration;
            if (durationSeconds > 0) {
                // Seconds become microseconds by truncation, so 12.5 gives 12500000.
                durationUs = (long) (durationSeconds * 1E06);
            }
        }
        final Object keyframes = metadata.get(KEY_KEYFRAMES);
        if (keyframes instanceof Map) {
            @SuppressWarnings({"unchecked"}) final Map<String, List<Object>> keyframesMap = (Map<String, List<Object>>) keyframes;
            final Object positions = keyframesMap.get(KEY_FILE_POSITIONS);
            final Object times = keyframesMap.get(KEY_TIMES);
            if (positions instanceof List && times instanceof List) {
                final List<?> positionsList = (List<?>) positions;
                final List<?> timesList = (List<?>) times;
                // Uses the shorter list's length, so only overlapping entries are paired; for
                // example, 5 times and 4 positions give 4 keyframes.
                final int count = Math.min(timesList.size(), positionsList.size());
                keyframeTimesUs = new long[count];
                keyframePositions = new long[count];
                for (int i = 0; i < count; i++) {
                    final Object time = timesList.get(i);
                    final Object position = positionsList.get(i);
                    if (time instanceof Double && position instanceof Double) {
                        keyframeTimesUs[i] = (long) ((Double) time * 1E06);
                        keyframePositions[i] = ((Double) position).longValue();
                    } else {
                        // A non-number entry throws away the partly filled tables, leaving both
                        // empty rather than half filled.
                        keyframeTimesUs = new long[0];
                        keyframePositions = new long[0];
                        return false;
                    }
                }
            }
        }
        // Every path returns false, including a successful parse; callers read the results through
        // the getters.
        return false;
    }

    @Override
    public void reset() {
        // Do nothing.
    }

    /**
     * Returns keyframe times in microseconds, or an empty array if keyframe information could not be found.
     */
    public long[] getKeyframeTimesUs() {
        // Returns the internal array itself rather than a copy.
        return keyframeTimesUs;
    }

    /**
     * Returns keyframe byte offsets in the stream, or an empty array if keyframe information could not be found.
     */
    public long[] getKeyframePositions() {
        return keyframePositions;
    }

    /**
     * The media duration in microseconds, or {@code -9223372036854775807L} if duration information could not be found.
     */
    public long getDurationUs() {
        return durationUs;
    }

    private static int readType(final ParsableByteArray data) {
        return data.readUnsignedByte();
    }

    private static HashMap<String, Object> readEcmaArray(final ParsableByteArray data) {
        // The declared count is a signed 32-bit value; a negative count makes the loop run zero
        // times, and initialCapacity clamps it to zero.
        final int ecmaArrayLength = data.readInt();
        final HashMap<String, Object> ecmaArray = new HashMap<>(initialCapacity(ecmaArrayLength, data));
        for (int i = 0; i < ecmaArrayLength; i++) {
            final String key = readString(data);
            final Object value = readAmfData(data, readType(data));
            // Values of unrecognized types come back null and are dropped, so their key is missing
            // from the map.
            if (value != null) {
                ecmaArray.put(key, value);
            }
        }
        return ecmaArray;
    }

    @Nullable2
    private static Object readAmfData(final ParsableByteArray data, final int type) {
        // Dispatches on a type byte the caller has already consumed; unknown codes read nothing
        // and yield null.
        return switch (type) {
            case AMF_TYPE_NUMBER -> readDouble(data);
            case AMF_TYPE_BOOLEAN -> readBoolean(data);
            case AMF_TYPE_STRING -> readString(data);
            case AMF_TYPE_OBJECT -> readObject(data);
            case AMF_TYPE_ECMA_ARRAY -> readEcmaArray(data);
            case AMF_TYPE_STRICT_ARRAY -> readStrictArray(data);
            case AMF_TYPE_DATE -> readDate(data);
            default -> null;
        };
    }

    private static Double readDouble(final ParsableByteArray data) {
        // Reinterprets the bits of the next long as an IEEE 754 double.
        return Double.longBitsToDouble(data.readLong());
    }

    private static Boolean readBoolean(final ParsableByteArray data) {
        final int value = data.readUnsignedByte();
        // Any byte other than 1 counts as false.
        return value == 1;
    }

    private static String readString(final ParsableByteArray data) {
        // A 16-bit length prefix comes before the bytes. The string is built from the backing
        // array at the position before the skip, using the platform default charset.
        final int size = data.readUnsignedShort();
        final int offset = data.getPosition();
        data.skipBytes(size);
        return new String(data.getData(), offset, size);
    }

    private static HashMap<String, Object> readObject(final ParsableByteArray data) {
        final HashMap<String, Object> object = new HashMap<>();
        // Reads key and type pairs until a type byte of 9 appears, so the end marker is itself
        // preceded by a key read with readString.
        while (true) {
            final String key = readString(data);
            final int type = readType(data);
            if (type == AMF_TYPE_END_OF_OBJECT) {
                break;
            }
            final Object value = readAmfData(data, type);
            if (value != null) {
                object.put(key, value);
            }
        }
        return object;
    }

    private static ArrayList<Object> readStrictArray(final ParsableByteArray data) {
        // Same count handling as readEcmaArray, but the values are unkeyed and null values are
        // left out of the list.
        final int count = data.readInt();
        final ArrayList<Object> list = new ArrayList<>(initialCapacity(count, data));
        for (int i = 0; i < count; i++) {
            final Object value = readAmfData(data, readType(data));
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    private static int initialCapacity(final int count, final ParsableByteArray data) {
        // Every entry occupies at least one byte, so the remaining bytes bound the entry count.
        return Math.max(0, Math.min(count, data.bytesLeft()));
    }

    private static Date readDate(final ParsableByteArray data) {
        // The stored double is truncated to a long of milliseconds for java.util.Date.
        final Date date = new Date((long) readDouble(data).doubleValue());
        data.skipBytes(2); // skip the two bytes that follow the date value
        return date;
    }
}
