/*
 * Turns a java.util.Enumeration into a Sequence by adapting it to an iterator, and a null receiver
 * fails the parameter check.
 */
package app.core;

import java.util.Enumeration;
import kotlin.collections.CollectionsKt;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

class EnumerationsKt extends SequencesBase {
    public EnumerationsKt() {}

    @InlineOnly
    private static final <T> Sequence<T> asSequence(Enumeration<T> enumeration) {
        Intrinsics.checkNotNullParameter(enumeration, "<this>");
        return SequencesKt.asSequence(CollectionsKt.iterator(enumeration));
    }
}
