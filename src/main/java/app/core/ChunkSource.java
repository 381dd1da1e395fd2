/*
 * Read-only view of a chunk source: its format, a count and whether it is ready.
 */
package app.core;

interface ChunkSource {
    ChunkFormat getFormat();

    int getCount();

    boolean isReady();
}
