/*
 * An immutable value that pairs a font family with a document revision and an optional message,
 * and is compared by all three fields.
 */
package app.core;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** An authored font that could not be loaded for a document revision. */
public final class FontWarning {
    @NotNull
    private final String family;
    private final long revision;
    @Nullable
    private final String message;

    public FontWarning(@NotNull String family, long revision, @Nullable String message) {
        this.family = family;
        this.revision = revision;
        this.message = message;
    }

    @NotNull
    public String getFamily() {
        return family;
    }

    public long getRevision() {
        return revision;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof FontWarning)) return false;
        FontWarning that = (FontWarning) other;
        // The message may be null, so it is compared with Objects.equals. Two warnings with the
        // same family and revision but different messages are not equal.
        return revision == that.revision && family.equals(that.family) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal warnings always get equal
        // hash codes.
        return Objects.hash(family, revision, message);
    }

    @Override
    public String toString() {
        return "FontWarning(family=" + family + ", revision=" + revision + ", message=" + message + ")";
    }
}
