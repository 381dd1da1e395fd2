/*
 * Represents each lifecycle state of a cache revision as an immutable value object behind one
 * interface. Missing and Released are singletons with no fields. Preparing and Ready carry a
 * revision number, and Corrupted carries a revision together with the Throwable behind it. Two
 * states are equal only when they have the same class and equal fields, so equals and hashCode
 * compare states by value. Each data-carrying class exposes its fields through getters, positional
 * componentN accessors and a copy method. A static copy overload takes a bit mask that selects
 * which fields are kept from the source object.
 */
package com.soltara.wtemplate.runtime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lifecycle states of one media cache revision.
 */
public interface CacheState {

    /**
     * The private constructor leaves INSTANCE as the only Missing object, yet equals accepts any
     * Missing by type, so comparing with equals and with == give the same answer.
     */
    final class Missing implements CacheState {
        public static final CacheState.Missing INSTANCE = new CacheState.Missing();

        private Missing() { }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CacheState.Missing)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Any fixed value meets the equals contract here because every Missing equals every
            // other; changing it only affects how states spread across hash buckets.
            return 676810160;
        }

        @Override
        public @NotNull String toString() {
            return "Missing";
        }
    }

    /**
     * Separate from Ready even though both hold only a revision: equals checks the exact class
     * first, so Preparing(3) never equals Ready(3).
     */
    final class Preparing implements CacheState {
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

        @NotNull
        public CacheState.Preparing copy(long revision) {
            return new CacheState.Preparing(revision);
        }

        // A set bit in mask keeps the source's value for that argument.
        public static CacheState.Preparing copy(CacheState.Preparing source,
                                                long revision,
                                                int mask,
                                                Object marker) {
            // Bit 1 is the only one read. With a source at revision 4, copy(source, 9, 1, null)
            // returns Preparing(4), and mask 0 returns Preparing(9).
            return source.copy((mask & 1) != 0 ? source.revision : revision);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CacheState.Preparing)) {
                return false;
            } else {
                CacheState.Preparing state = (CacheState.Preparing) other;
                return this.revision == state.revision;
            }
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32-bit halves, so small revisions such as 5 hash
            // to themselves, and equal revisions always hash alike.
            return Long.hashCode(this.revision);
        }

        @Override
        public @NotNull String toString() {
            return "Preparing(revision=" + this.revision + ")";
        }
    }

    final class Ready implements CacheState {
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

        @NotNull
        public CacheState.Ready copy(long revision) {
            return new CacheState.Ready(revision);
        }

        // A set bit in mask keeps the source's value for that argument.
        public static CacheState.Ready copy(CacheState.Ready source,
                                            long revision,
                                            int mask,
                                            Object marker) {
            // Same mask rule as Preparing; since revision is the only field, mask 1 always yields
            // a copy equal to the source.
            return source.copy((mask & 1) != 0 ? source.revision : revision);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CacheState.Ready)) {
                return false;
            } else {
                CacheState.Ready state = (CacheState.Ready) other;
                return this.revision == state.revision;
            }
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.revision);
        }

        @Override
        public @NotNull String toString() {
            return "Ready(revision=" + this.revision + ")";
        }
    }

    /**
     * Both fields take part in equality, so two Corrupted states for the same revision differ
     * whenever their causes are different Throwable objects.
     */
    final class Corrupted implements CacheState {
        private final long revision;
        private final @NotNull Throwable cause;

        public Corrupted(long revision, @NotNull Throwable cause) {
            this.revision = revision;
            this.cause = cause;
        }

        public long getRevision() {
            return revision;
        }

        public @NotNull Throwable getCause() {
            return cause;
        }

        public long component1() {
            return revision;
        }

        public @NotNull Throwable component2() {
            return cause;
        }

        @NotNull
        public CacheState.Corrupted copy(long revision, @NotNull Throwable cause) {
            return new CacheState.Corrupted(revision, cause);
        }

        // A set bit in mask keeps the source's value for that argument.
        public static CacheState.Corrupted copy(CacheState.Corrupted source,
                                                long revision,
                                                Throwable cause,
                                                int mask,
                                                Object marker) {
            // Bit 1 keeps revision and bit 2 keeps cause. Mask 2 with revision 8 yields
            // Corrupted(8, source's cause), and mask 3 yields a state equal to the source.
            return source.copy(
                    (mask & 1) != 0 ? source.revision : revision,
                    (mask & 2) != 0 ? source.cause : cause
            );
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CacheState.Corrupted)) {
                return false;
            } else {
                CacheState.Corrupted state = (CacheState.Corrupted) other;
                if (this.revision != state.revision) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cause, state.cause)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int revisionHash = Long.hashCode(this.revision);
            // Combines the two field hashes with the multiplier 31. It calls cause.hashCode()
            // directly and so relies on the non-null cause the constructor's annotation requires.
            return revisionHash * 31 + this.cause.hashCode();
        }

        @Override
        public @NotNull String toString() {
            // Uses the cause's own toString, which for a Throwable gives its class name followed
            // by any message.
            return "Corrupted(revision=" + this.revision + ", cause=" + this.cause + ")";
        }
    }

    /**
     * A singleton built the same way as Missing; only its distinct class keeps it unequal to
     * Missing, since neither has fields.
     */
    final class Released implements CacheState {
        public static final CacheState.Released INSTANCE = new CacheState.Released();

        private Released() { }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CacheState.Released)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return 161781299;
        }

        @Override
        public @NotNull String toString() {
            return "Released";
        }
    }
}
