/*
 * Supplies chunk lists by position, plus indexed offsets and a count.
 */
package app.core;

import java.util.List;

public interface ChunkSource2 {
    List getChunks(long position);

    long getOffset(int index);

    int getCount();
}
