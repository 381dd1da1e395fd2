/*
 * Immutable value holding an AudioRequest, a duration in microseconds and a display name, with
 * Kotlin data-class style copy, equality, hashing and string form over all three fields.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultAudioRequest {
    /**
     * Duration in microseconds; getCatalogDurationUs and getDurationUs both return it.
     */
    private final long catalogDurationUs;

    @NotNull
    private final String displayName;

    @NotNull
    private final AudioRequest materialize;

    public DefaultAudioRequest(@NotNull AudioRequest audioSpec, long durationUs, @NotNull String displayName) {
        // The null check reports the name "materialize", so a null audioSpec fails with that field
        // name rather than the parameter name.
        Intrinsics.checkNotNullParameter(audioSpec, "materialize");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.materialize = audioSpec;
        this.catalogDurationUs = durationUs;
        this.displayName = displayName;
    }

    // Each set bit of mask keeps the corresponding field of request instead of the given value.
    public static DefaultAudioRequest copy$default(DefaultAudioRequest request, AudioRequest audioSpec, long durationUs, String displayName, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps the stored materialize and displayName but takes
        // the passed durationUs; mask 0 uses all three arguments.
        return request.copy((mask & 1) != 0 ? request.materialize : audioSpec,
                (mask & 2) != 0 ? request.catalogDurationUs : durationUs,
                (mask & 4) != 0 ? request.displayName : displayName);
    }

    @NotNull
    public final AudioRequest getMaterialize() {
        return this.materialize;
    }

    public final long getCatalogDurationUs() {
        return this.catalogDurationUs;
    }

    public final long getDurationUs() {
        return this.catalogDurationUs;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final AudioRequest component1() {
        return this.materialize;
    }

    @NotNull
    public final String component3() {
        return this.displayName;
    }

    @NotNull
    public final DefaultAudioRequest copy(@NotNull AudioRequest audioSpec, long durationUs, @NotNull String displayName) {
        Intrinsics.checkNotNullParameter(audioSpec, "materialize");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return new DefaultAudioRequest(audioSpec, durationUs, displayName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAudioRequest)) {
            return false;
        }
        DefaultAudioRequest other = (DefaultAudioRequest) obj;
        // Two requests are equal only when all three fields match; the AudioRequest and name
        // compare with equals, the duration by value.
        if (!Intrinsics.areEqual(this.materialize, other.materialize) ||
                this.catalogDurationUs != other.catalogDurationUs ||
                !Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three fields in equals order with multiplier 31, so equal requests hash alike;
        // field hashes a, b, c give (a*31 + b)*31 + c.
        return (((this.materialize.hashCode() * 31) + Long.hashCode(this.catalogDurationUs)) * 31) + this.displayName.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        AudioRequest audioSpec = this.materialize;
        return "TemplateDefaultAudioRequest(materialize=" + audioSpec + ", catalogDurationUs=" +
                this.catalogDurationUs + ", displayName=" + this.displayName + ")";
    }
}
