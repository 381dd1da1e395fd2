/*
 * Kotlin serialization serializer for Boolean, shared through the singleton INSTANCE and described
 * as the primitive "kotlin.Boolean". serialize and deserialize null-check their argument, then
 * call the encoder's or decoder's boolean method.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

@InternalApi
public final class BooleanSerializer implements Serializer {
    @NotNull
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    @NotNull
    private static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BooleanKind.INSTANCE);

    /**
     * A private constructor leaves INSTANCE as the only instance created by this class.
     */
    private BooleanSerializer() {
    }

    public void serialize(@NotNull Encoder encoder, boolean z) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeBoolean(z);
    }

    @Override
    @NotNull
    public Boolean deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeBoolean();
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serializeValue(Encoder encoder, Object value) {
        // A value that is not a Boolean throws ClassCastException. A null one throws
        // NullPointerException when it is unboxed.
        serialize(encoder, (Boolean) value);
    }
}
