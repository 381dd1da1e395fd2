/*
 * Helpers that ask a serializer factory for an encode or decode step and never return null. When
 * the factory has none, an error is raised that names the factory's type name along with the
 * value's runtime class or the requested string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerializerExtensionsKt {
    @ApiMarker
    @NotNull
    public static final <T> EncodeStep<T> encodeWith(@NotNull SerializerFactory<T> serializerFactory, @NotNull ValueEncoder encoder, @NotNull T obj) {
        Intrinsics.checkNotNullParameter(serializerFactory, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        EncodeStep<T> createEncoder = serializerFactory.createEncoder(encoder, obj);
        if (createEncoder != null) {
            return createEncoder;
        }
        // Reports the unsupported runtime class; the throw after it keeps the method from ever
        // returning null even if this helper returns.
        SerializerErrors.throwNotEncodable(Reflection.getOrCreateKotlinClass(obj.getClass()), serializerFactory.getTypeName());
        throw new ImpossibleStateException();
    }

    @ApiMarker
    @NotNull
    public static final <T> DecodeStep<T> decodeWith(@NotNull SerializerFactory<T> serializerFactory, @NotNull StructureDecoder decoder, @Nullable String str) {
        Intrinsics.checkNotNullParameter(serializerFactory, "<this>");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // str may be null and is passed unchanged to the factory and to the error message.
        DecodeStep<T> createDecoder = serializerFactory.createDecoder(decoder, str);
        if (createDecoder != null) {
            return createDecoder;
        }
        SerializerErrors.throwNotDecodable(str, serializerFactory.getTypeName());
        throw new ImpossibleStateException();
    }
}
