/*
 * Mutable holder whose public long field callers read and write directly.
 */
package app.core;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class Timestamp2 {

    public long value;
}
