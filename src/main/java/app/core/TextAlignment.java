package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;

@ProvidedBy
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT;

    /**
     * Entries follow declaration order: LEFT, CENTER, RIGHT.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @NotNull
    private static final Lazy<Serializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    @NotNull
    public static EnumEntries<TextAlignment> getEntries() {
        return entries;
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    private static final Serializer createSerializer() {
        return EnumSerializers.createSimpleEnumSerializer("com.soltara.wtemplate.core.TemplateTextAlignment", values());
    }

    public static final class Companion {
        private Companion() {
        }

        private Serializer lazySerializer() {
            return (Serializer)TextAlignment.getSerializerLazy().getValue();
        }

        @NotNull
        public final Serializer<TextAlignment> serializer() {
            return this.lazySerializer();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
