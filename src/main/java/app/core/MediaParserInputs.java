/*
 * Static helper that returns the input length reported by a MediaParser InputReader.
 */
package app.core;

import android.media.MediaParser;

public final class MediaParserInputs {

    public static long readLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }

}
