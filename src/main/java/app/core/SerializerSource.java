package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Describes how to obtain a serializer for a class.
 * It can be done either using a direct instance ({@link Direct}),
 * or using a provider function that takes type arguments serializers
 * as parameter and returns an instance ({@link Provider2}).
 */
public abstract class SerializerSource {
    /**
     * Describes a class serializer using a direct instance.
     */
    public static final class Direct extends SerializerSource {
        /**
         * Equality and hash code come from the wrapped serializer alone.
         */
        public Direct(@NotNull Serializer<?> serializer) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(serializer, "serializer");
            this.serializer = serializer;
        }

        @NotNull
        public final Serializer<?> getSerializer() {
            return this.serializer;
        }

        @NotNull
        private final Serializer<?> serializer;

        public boolean equals(@Nullable Object other) {
            return other instanceof Direct && Intrinsics.areEqual(((Direct) other).serializer, this.serializer);
        }

        public int hashCode() {
            return this.serializer.hashCode();
        }

        /**
         * Type argument serializers must be non-null but are ignored; the same instance is always
         * returned.
         */
        @NotNull
        public Serializer<?> resolveSerializer(@NotNull List<? extends Serializer<?>> typeArgumentsSerializers) {
            Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
            return this.serializer;
        }
    }

    /**
     * Serializer provider parameterized by type arguments.
     */
    public static final class Provider2 extends SerializerSource {
        /**
         * Provider2 has no equals override, so two providers compare by identity even when they
         * wrap the same function.
         */
        public Provider2(@NotNull Function1<? super List<? extends Serializer<?>>, ? extends Serializer<?>> provider) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(provider, "provider");
            this.provider = (Function1<List<? extends Serializer<?>>, Serializer<?>>) provider;
        }

        @NotNull
        public final Function1<List<? extends Serializer<?>>, Serializer<?>> getProvider() {
            return this.provider;
        }

        @NotNull
        private final Function1<List<? extends Serializer<?>>, Serializer<?>> provider;

        /**
         * Invokes the provider on every call. Nothing here caches the result, so repeated
         * resolution repeats the work.
         */
        @NotNull
        public Serializer<?> resolveSerializer(@NotNull List<? extends Serializer<?>> typeArgumentsSerializers) {
            Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
            return this.provider.invoke(typeArgumentsSerializers);
        }
    }

    /**
     * Delegates to the private constructor; the marker argument is not used.
     */
    public SerializerSource(DefaultConstructorMarker marker) {
        this();
    }

    private SerializerSource() {
    }

    /**
     * Resolves the [Serializer] for this class.
     * Returns either the direct instance, or the provider's result for the given [typeArgumentsSerializers].
     */
    @NotNull
    public abstract Serializer<?> resolveSerializer(@NotNull List<? extends Serializer<?>> typeArgumentsSerializers);
}
