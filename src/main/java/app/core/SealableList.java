/*
 * Random-access list that can be switched to immutable through makeImmutable.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface SealableList<E> extends List<E>, RandomAccess {
    SealableList sublistAt(int index);

    boolean isMutable();

    void makeImmutable();
}
