/*
 * Contract for receiving values keyed by an integer tag: an implementer reports whether a tag is
 * handled and what type it has, then accepts doubles, longs, strings, position ranges or raw bytes
 * read from an ExtractorInput. reset and the typed writers may throw ParserException, and
 * writeBuffer may throw IOException.
 */
package app.core;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@UnstableApi
public interface Encoder {
    int TAG_DOUBLE = 1;
    int TAG_LONG = 2;
    int TAG_NONE = 0;
    int TAG_TYPE = 3;
    int TAG_BOOL = 4;
    int TAG_STRING = 5;

    boolean isEnabled(int tag);

    int getType(int tag);

    void reset(int tag) throws ParserException;

    void writeBuffer(int tag, int length, ExtractorInput input) throws IOException;

    void writeDouble(int tag, double value) throws ParserException;

    void writeLong(int tag, long value) throws ParserException;

    void writeRange(int tag, long start, long size) throws ParserException;

    void writeString(int tag, String value) throws ParserException;

    /**
     * SOURCE retention keeps this annotation out of compiled classes, so it serves only source
     * tools, and it applies to type uses.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_USE})
    @interface Flag {
    }
}
