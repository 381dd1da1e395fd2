/*
 * Singleton serializer that reads and writes a Kotlin Char through the decoder's and encoder's
 * char methods. Its descriptor is a primitive descriptor named kotlin.Char of the char kind. The
 * static block builds INSTANCE and the descriptor once, when the class loads.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

@InternalSerializer
public final class CharSerializer implements Serializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    @NotNull
    public static final CharSerializer INSTANCE;

    private CharSerializer() {
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public Character decode(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeChar();
    }

    public void encode(@NotNull Encoder encoder, char value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast and unboxing mean a non-Character value fails with ClassCastException and null
        // fails with NullPointerException.
        encode(encoder, (Character) value);
    }

    static {
        CharSerializer instance = new CharSerializer();
        INSTANCE = instance;
        descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CharKind.INSTANCE);
    }
}
