/*
 * Abstract base that fixes an integer size at construction; subclasses reach the private
 * constructor through the public one that takes the Kotlin default-constructor marker.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SizedContainer<T> {
    private final int size;

    private SizedContainer(int i) {
        this.size = i;
    }

    public SizedContainer(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public final int getSize() {
        return this.size;
    }
}
