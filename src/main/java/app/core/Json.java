/*
 * Front end for JSON serialization. Each instance bundles a configuration, a serializers module
 * and its own schema cache, and routes work through stream or tree encoders and decoders. Strings
 * are decoded by a StreamingDecoder reading from a JsonReader, after which the reader must be at
 * end of input. SerialValue trees go through TreeEncoder and TreeDecoder. The nested Default
 * subclass supplies a shared instance built with a fixed configuration and an empty serializers
 * module.
 */
package app.core;

import org.intellij.lang.annotations.Language;
import org.jetbrains.annotations.NotNull;
import kotlin.DeprecationLevel;

public abstract class Json implements StringFormat {
    /**
     * Shared instance, created once when the class loads, through the public marker constructor.
     */
    public static final Default Default = new Default(null);

    private final JsonConfiguration configuration;

    private final SerializersModule serializersModule;

    private final SchemaCache schemaCache;

    private Json(JsonConfiguration configuration, SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        // The schema cache is created fresh here, so it is never shared between Json instances.
        this.schemaCache = new SchemaCache();
    }

    /**
     * Empty marker method whose annotation points callers to the getSchemaCache accessor, at error
     * level.
     */
    @DeprecationInfo(
            message = "Should not be accessed directly, use Json.schemaCache accessor instead",
            replaceWith = @ReplacementHint(expression = "schemaCache", imports = {}),
            level = DeprecationLevel.ERROR
    )
    public static void getDeprecatedSchemaCache$annotations() {
    }

    @NotNull
    public final SchemaCache getSchemaCache() {
        return this.schemaCache;
    }

    @NotNull
    public final <T> SerialValue encodeToJsonElement(@NotNull SerializationStrategy<? super T> serializer, T value) {
        ParameterChecks.checkNotNullParameter(serializer, "serializer");
        return TreeEncoder.encode(this, value, serializer);
    }

    @Override
    public final <T> T decodeFromJsonString(@NotNull DeserializationStrategy<? extends T> deserializer, @Language(prefix = "", suffix = "", value = "json") @NotNull String string) {
        ParameterChecks.checkNotNullParameter(deserializer, "deserializer");
        ParameterChecks.checkNotNullParameter(string, "string");
        JsonReader reader = ReaderFactory.create(this, string);
        // Top-level decoding starts in OBJ mode, and the deserializer's own descriptor drives the
        // decoder.
        StreamingDecoder decoder = new StreamingDecoder(this, WriteMode.OBJ, reader, deserializer.getDescriptor(), null);
        T result = (T) (decoder.decodeSerializableValue(deserializer));
        // Checks that the reader reached end of input, so content after the decoded value is not
        // silently accepted.
        reader.expectEof();
        return result;
    }

    public final <T> T decodeFromJsonElement(@NotNull DeserializationStrategy<? extends T> deserializer, @NotNull SerialValue element) {
        ParameterChecks.checkNotNullParameter(deserializer, "deserializer");
        ParameterChecks.checkNotNullParameter(element, "element");
        return TreeDecoder.decode(this, element, deserializer);
    }

    @NotNull
    public final SerialValue parseToJsonElement(@Language(prefix = "", suffix = "", value = "json") @NotNull String string) {
        ParameterChecks.checkNotNullParameter(string, "string");
        // Reuses the string-decoding path with a fixed serializer to obtain a SerialValue tree.
        return decodeFromJsonString(EditableIndexListSerializer.INSTANCE, string);
    }

    @NotNull
    public final JsonConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    @NotNull
    public final <T> String encodeToString(@NotNull SerializationStrategy<? super T> serializer, T value) {
        ParameterChecks.checkNotNullParameter(serializer, "serializer");
        // The pooled builder is released in finally, so it goes back even when encoding throws.
        // The string is taken before release.
        PooledStringBuilder builder = new PooledStringBuilder();

        String result;
        try {
            StreamEncoder.encode(this, builder, serializer, value);
            result = builder.toString();
        } finally {
            builder.release();
        }

        return result;
    }

    @Override
    @NotNull
    public SerializersModule getSerializersModule() {
        return this.serializersModule;
    }

    public final <T> T decodeFromString(@Language(prefix = "", suffix = "", value = "json") String string) {
        ParameterChecks.checkNotNullParameter(string, "string");
        SerializersModule module = getSerializersModule();
        // The serializer for T is looked up from this instance's serializers module, and the
        // string is then decoded through decodeFromJsonString.
        ParameterChecks.markReifiedOperation(6, "T");
        ApiCallMarkers.markCall("kotlinx.serialization.serializer.withModule");
        return decodeFromJsonString(SerializerLookup.serializerFor(module, null), string);
    }

    /**
     * Public constructor whose marker argument is not used. It only forwards to the private
     * constructor.
     */
    public Json(JsonConfiguration configuration, SerializersModule serializersModule, ConstructorMarker marker) {
        this(configuration, serializersModule);
    }

    public static final class Default extends Json {
        public Default(ConstructorMarker marker) {
            this();
        }

        private Default() {
            // Passes a fixed configuration and an empty serializers module, with a null marker.
            super(new JsonConfiguration(false, false, false, false, false, false, null, false, false, null, false, false, null, false, false, false, null, 131071, null), SerializersModules.empty(), null);
        }
    }
}
