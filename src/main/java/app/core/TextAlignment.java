/*
 * Defines the three text alignments and their kotlinx serializer. The serializer is built lazily
 * on first request and then shared. It is registered under a serial name that differs from the
 * class name, and entries are encoded by their enum names.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;

@Serializable
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @NotNull
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    @NotNull
    public static EnumEntries<TextAlignment> getEntries() {
        return entries;
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.soltara.wtemplate.core.TemplateTextAlignment", values());
    }

    public static final class Companion {
        private Companion() {
        }

        private KSerializer lazySerializer() {
            return (KSerializer)TextAlignment.getSerializerLazy().getValue();
        }

        /**
         * Entry point used by serialization code. It returns the cached lazy serializer.
         */
        @NotNull
        public final KSerializer<TextAlignment> serializer() {
            return this.lazySerializer();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
