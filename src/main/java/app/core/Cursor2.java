package app.core;

import java.util.NoSuchElementException;
import androidx.media3.common.util.UnstableApi;

/**
 * Describes a cursor that allows arbitrary traversal over a set of {@linkplain DataSpec2}s.
 */
@UnstableApi
public interface Cursor2 {

    /** An {@link Cursor2} containing no DataSpecs. */
    Cursor2 EMPTY =
            new Cursor2() {
                @Override
                public boolean isEmpty() {
                    return true;
                }

                @Override
                public DataSpec2 getCurrent() {
                    throw new NoSuchElementException();
                }

                @Override
                public long getPosition() {
                    throw new NoSuchElementException();
                }

                @Override
                public boolean next() {
                    return false;
                }

                @Override
                public void reset() {}

                @Override
                public long getCount() {
                    return 0;
                }
            };

    /** Whether the cursor is empty. */
    boolean isEmpty();

    /** Returns current {@linkplain DataSpec2}. */
    DataSpec2 getCurrent();

    /** Returns current position inside the set of stored data. */
    long getPosition();

    /** Moves to the next DataSpec in cursors data set. Returns false if end was reached. */
    boolean next();

    /** Resets the cursor. */
    void reset();

    /** Returns size of the data set inside cursor. */
    long getCount();
}
