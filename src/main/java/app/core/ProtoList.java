/*
 * A random-access List that can be made immutable or copied with a given capacity.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList mutableCopyWithCapacity(int i);

    void makeImmutable();

    boolean isModifiable();
}
