/*
 * Serializes a duration as a single string, through one shared kotlinx.serialization instance
 * whose descriptor is a primitive string named kotlin.time.Duration. serialize takes the long
 * value out of the Duration and encodeDuration writes it as a string. deserialize reads the string
 * back through decodeDuration and wraps the resulting long as a Duration again.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@tz7
public final class DurationSerializer implements KSerializer {

    @NotNull
    public static final DurationSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DurationSerializer durationSerializer = new DurationSerializer();

        INSTANCE = durationSerializer;
        descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);
    }

    private DurationSerializer() {
    }

    public long decodeDuration(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Duration.Companion.QbscVt(decoder.decodeString());
    }

    public void encodeDuration(@NotNull Encoder encoder, long j) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeString(Duration.GUOgDB(j));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Duration.ubxEUf(decodeDuration(decoder));
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeDuration(encoder, ((Duration) obj).CAfZuS());
    }
}
