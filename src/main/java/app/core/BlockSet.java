/*
 * Wraps a set of Block values in an AutoValue type, whose generated subclass builds the instance
 * and supplies value equality.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.Set;
import androidx.annotation.NonNull;

/** Holds a set of {@link Block}s. */
@AutoValue
public abstract class BlockSet {
    @NonNull
    public static BlockSet of(@NonNull Set<Block> value) {
        return new AutoValue_BlockSet(value);
    }

    @NonNull
    public abstract Set<Block> blocks();
}
