/*
 * Supplies an immutable empty Set on each get() call; the Producer given to create is accepted but
 * never stored or used.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements Provider4 {
    private EmptySetSupplier(Producer producer) {
    }

    public static EmptySetSupplier create(Producer producer) {
        return new EmptySetSupplier(producer);
    }

    @Override
    public final Object get() {
        Set collections = Collections.emptySet();
        Preconditions.checkNotNull(collections);
        return collections;
    }
}
