/*
 * Encodes and decodes long arrays one element at a time for kotlinx.serialization, on top of a
 * PrimitiveArraySerializer base built from the Long element serializer. Each Object-typed override
 * only casts its argument and delegates to the typed version of the same name. Writing emits the
 * first size elements in index order. Reading appends each decoded long to a LongArrayBuilder,
 * which toBuilder can seed with an existing array.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.PublishedApi;

/**
 * Serializer for {@code long[]} values, collecting elements through a {@link LongArrayBuilder}.
 */
@PublishedApi
public final class LongArraySerializer extends PrimitiveArraySerializer implements KSerializer<long[]> {
    /**
     * Shared singleton; the private constructor allows no other instances.
     */
    @NotNull
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    private LongArraySerializer() {
        // The base receives the serializer for a single long, and getDescriptor() is passed on
        // every element read and write below.
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }

    protected int collectionSize(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public int collectionSize(Object array) {
        return collectionSize((long[]) array);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        readElement(decoder, index, (LongArrayBuilder) builder, checkIndex);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object content, int size) {
        writeContent(encoder, (long[]) content, size);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (LongArrayBuilder) builder, checkIndex);
    }

    protected void writeContent(@NotNull CompositeEncoder encoder, @NotNull long[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only indices 0 to size-1 are written. For example, content {5, 7, 9} with size 2 emits 5
        // at index 0 and 7 at index 1. A size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeLongElement(getDescriptor(), i, content[i]);
        }
    }

    protected void readElement(@NotNull CompositeDecoder decoder, int index, @NotNull LongArrayBuilder builder,
            boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The decoded value is appended at the builder's end, so elements land in the order they
        // are read, not at the given index.
        builder.append(decoder.decodeLongElement(getDescriptor(), index));
    }

    @NotNull
    protected LongArrayBuilder toBuilder(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // The new builder starts with the contents of the given array, so decoded elements are
        // added after them.
        return new LongArrayBuilder(array);
    }

    @Override
    public Object toBuilder(Object array) {
        return toBuilder((long[]) array);
    }

    @Override
    @NotNull
    protected long[] empty() {
        // A new zero-length array is returned on each call.
        return new long[0];
    }
}
