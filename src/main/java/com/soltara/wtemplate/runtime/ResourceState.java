/*
 * Models a resource revision's lifecycle with the same value-object structure as the player
 * states, but without playback data. Idle and Released are singletons, Preparing and Ready each
 * hold a revision, and Error holds a nullable revision and a cause. Equality requires the exact
 * class and equal fields, so a ResourceState never equals a PlayerState or CacheState with the
 * same name and values. Each data-carrying class offers getters, componentN accessors, an instance
 * copy and a static copy whose bit mask chooses which fields to keep from the source.
 */
package com.soltara.wtemplate.runtime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lifecycle states of one resource revision.
 */
public interface ResourceState {

    /**
     * INSTANCE is the only Idle that can exist because the constructor is private; equals still
     * compares by type, not identity.
     */
    final class Idle implements ResourceState {
        public static final ResourceState.Idle INSTANCE = new ResourceState.Idle();

        private Idle() { }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResourceState.Idle)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since every Idle equals every
            // other.
            return -1008785182;
        }

        public @NotNull String toString() {
            return "Idle";
        }
    }

    final class Preparing implements ResourceState {
        private final long revision;

        public Preparing(long revision) {
            this.revision = revision;
        }

        public long getRevision() {
            return revision;
        }

        public long component1() {
            return revision;
        }

        /**
         * Returns a new object rather than this, even for the same revision; the result equals the
         * receiver only when the revision matches.
         */
        public ResourceState.Preparing copy(long revision) {
            return new ResourceState.Preparing(revision);
        }

        // A set bit in mask keeps the source's value for that argument.
        public static ResourceState.Preparing copy(ResourceState.Preparing source,
                                           long revision,
                                           int mask,
                                           Object marker) {
            // Mask 1 keeps the source's revision, so a source at 10 copied with 11 stays at 10,
            // while mask 0 gives 11.
            return source.copy((mask & 1) != 0 ? source.revision : revision);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResourceState.Preparing)) {
                return false;
            } else {
                ResourceState.Preparing state = (ResourceState.Preparing) other;
                return this.revision == state.revision;
            }
        }

        /**
         * Long.hashCode folds the two 32-bit halves by XOR, so revision (1L << 32) | 1 hashes to
         * 0.
         */
        public int hashCode() {
            return Long.hashCode(this.revision);
        }

        public @NotNull String toString() {
            return "Preparing(revision=" + this.revision + ")";
        }
    }

    final class Ready implements ResourceState {
        private final long revision;

        public Ready(long revision) {
            this.revision = revision;
        }

        public long getRevision() {
            return revision;
        }

        public long component1() {
            return revision;
        }

        public ResourceState.Ready copy(long revision) {
            return new ResourceState.Ready(revision);
        }

        // A set bit in mask keeps the source's value for that argument.
        public static ResourceState.Ready copy(ResourceState.Ready source,
                                       long revision,
                                       int mask,
                                       Object marker) {
            return source.copy((mask & 1) != 0 ? source.revision : revision);
        }

        /**
         * The class check comes first, so Ready(4) and Preparing(4) are unequal despite holding
         * the same number.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResourceState.Ready)) {
                return false;
            } else {
                ResourceState.Ready state = (ResourceState.Ready) other;
                return this.revision == state.revision;
            }
        }

        public int hashCode() {
            return Long.hashCode(this.revision);
        }

        public @NotNull String toString() {
            return "Ready(revision=" + this.revision + ")";
        }
    }

    final class Error implements ResourceState {
        /**
         * revision may be null; getRevision, equality, hashing and toString all pass that null
         * through rather than replacing it.
         */
        private final @Nullable Long revision;
        private final @NotNull Throwable cause;

        public Error(@Nullable Long revision, @NotNull Throwable cause) {
            this.revision = revision;
            this.cause = cause;
        }

        public @Nullable Long getRevision() {
            return this.revision;
        }

        public @NotNull Throwable getCause() {
            return this.cause;
        }

        public @Nullable Long component1() {
            return this.revision;
        }

        public @NotNull Throwable component2() {
            return this.cause;
        }

        public ResourceState.Error copy(@Nullable Long revision, @NotNull Throwable cause) {
            return new ResourceState.Error(revision, cause);
        }

        // A set bit in mask keeps the source's value for that argument.
        public static ResourceState.Error copy(ResourceState.Error source,
                                       Long revision,
                                       Throwable cause,
                                       int mask,
                                       Object marker) {
            // With mask 2 the new cause is ignored and the source's cause is kept; with mask 1 the
            // source's revision, possibly null, is kept.
            return source.copy((mask & 1) != 0 ? source.revision : revision,
                    (mask & 2) != 0 ? source.cause : cause);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResourceState.Error)) {
                return false;
            } else {
                ResourceState.Error state = (ResourceState.Error) other;
                // Null-safe on revision: two null revisions match, and non-null ones compare by
                // value through Long.equals. The causes must then also pass their own equals.
                if (!Intrinsics.areEqual(this.revision, state.revision)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cause, state.cause)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // A null revision hashes to 0, so Error(null, c) and Error(0L, c) share a hash while
            // equals keeps them apart.
            int revisionHash = this.revision == null ? 0 : this.revision.hashCode();
            return revisionHash * 31 + this.cause.hashCode();
        }

        public @NotNull String toString() {
            return "Error(revision=" + this.revision + ", cause=" + this.cause + ")";
        }
    }

    final class Released implements ResourceState {
        public static final ResourceState.Released INSTANCE = new ResourceState.Released();

        private Released() { }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResourceState.Released)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // A fixed hash, consistent with the singleton's type-based equals.
            return -663057589;
        }

        public @NotNull String toString() {
            return "Released";
        }
    }
}
