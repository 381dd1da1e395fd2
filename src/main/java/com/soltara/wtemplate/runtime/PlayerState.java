/*
 * Models the player's lifecycle as immutable value objects implementing one interface. Idle and
 * Released are singletons with no fields, and Preparing holds a revision. Ready holds a playback
 * snapshot made of revision, positionUs, durationUs, the playing and ended flags, and
 * seekGeneration. Error holds an optional revision together with its Throwable cause. Each class
 * compares by exact class and field values, so a change to any single field, such as a new
 * position, produces a state unequal to the previous one. New snapshots are built through copy,
 * either by passing every field or through the static overload whose bit mask picks which fields
 * come from the source.
 */
package com.soltara.wtemplate.runtime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lifecycle states of the player.
 */
public interface PlayerState {

    /**
     * The private constructor leaves INSTANCE as the only Idle object, and equals accepts any
     * Idle, so it never equals a Preparing, Ready, Error or Released state.
     */
    final class Idle implements PlayerState {
        public static final PlayerState.Idle INSTANCE = new PlayerState.Idle();

        private Idle() { }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayerState.Idle)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A constant hash is valid because all Idle objects are equal; it need not relate to
            // any other state's hash.
            return 102957593;
        }

        @Override
        @NotNull
        public String toString() {
            return "Idle";
        }
    }

    final class Preparing implements PlayerState {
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
        public PlayerState.Preparing copy(long revision) {
            return new PlayerState.Preparing(revision);
        }

        // A set bit in mask keeps the source's value for that argument.
        public static PlayerState.Preparing copy(PlayerState.Preparing source,
                                         long revision,
                                         int mask,
                                         Object marker) {
            // Only bit 1 is read. A source at revision 2 copied with revision 6 and mask 1 stays
            // at 2, and with mask 0 becomes 6.
            return source.copy(
                    (mask & 1) != 0 ? source.revision : revision
            );
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayerState.Preparing)) {
                return false;
            } else {
                PlayerState.Preparing state = (PlayerState.Preparing) other;
                return this.revision == state.revision;
            }
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.revision);
        }

        @Override
        @NotNull
        public String toString() {
            return "Preparing(revision=" + this.revision + ")";
        }
    }

    /**
     * Every field is final, so a change in position, play flags or seekGeneration means building a
     * new Ready object.
     */
    final class Ready implements PlayerState {
        private final long revision;
        private final long positionUs;
        private final long durationUs;
        private final boolean playing;
        private final boolean ended;
        private final long seekGeneration;

        // Bit 0x20 of mask replaces seekGeneration with 0.
        public Ready(long revision,
                     long positionUs,
                     long durationUs,
                     boolean playing,
                     boolean ended,
                     long seekGeneration,
                     int mask,
                     DefaultConstructorMarker marker) {
            // Only bit 0x20 is examined, so the other five values are always taken as passed. With
            // mask 32 and seekGeneration 7 the new state has seekGeneration 0, and with mask 0 it
            // keeps 7.
            this(revision, positionUs, durationUs, playing, ended, (mask & 32) != 0 ? 0L : seekGeneration);
        }

        /**
         * Stores every argument as given, with no range checks between positionUs and durationUs.
         */
        public Ready(long revision,
                     long positionUs,
                     long durationUs,
                     boolean playing,
                     boolean ended,
                     long seekGeneration) {
            this.revision = revision;
            this.positionUs = positionUs;
            this.durationUs = durationUs;
            this.playing = playing;
            this.ended = ended;
            this.seekGeneration = seekGeneration;
        }

        public long getRevision() {
            return revision;
        }

        public long getPositionUs() {
            return positionUs;
        }

        public long getDurationUs() {
            return durationUs;
        }

        public boolean isPlaying() {
            return playing;
        }

        public boolean isEnded() {
            return ended;
        }

        public long getSeekGeneration() {
            return seekGeneration;
        }

        public long component1() {
            return revision;
        }

        public long component2() {
            return positionUs;
        }

        public long component3() {
            return durationUs;
        }

        public boolean component4() {
            return playing;
        }

        public boolean component5() {
            return ended;
        }

        public long component6() {
            return seekGeneration;
        }

        @NotNull
        public PlayerState.Ready copy(long revision,
                                      long positionUs,
                                      long durationUs,
                                      boolean playing,
                                      boolean ended,
                                      long seekGeneration) {
            return new PlayerState.Ready(
                    revision,
                    positionUs,
                    durationUs,
                    playing,
                    ended,
                    seekGeneration
            );
        }

        // A set bit in mask keeps the source's value for that argument.
        public static PlayerState.Ready copy(PlayerState.Ready source,
                                     long revision,
                                     long positionUs,
                                     long durationUs,
                                     boolean playing,
                                     boolean ended,
                                     long seekGeneration,
                                     int mask,
                                     Object marker) {
            // Mask bits map to the arguments in order, from 1 for revision up to 32 for
            // seekGeneration. Example: mask 10 (2 | 8) keeps positionUs and playing from the
            // source. A source at positionUs 5000 with playing true, copied with positionUs 0 and
            // playing false, still has 5000 and true. The other four fields take the passed
            // values.
            return source.copy(
                    (mask & 1) != 0 ? source.revision : revision,
                    (mask & 2) != 0 ? source.positionUs : positionUs,
                    (mask & 4) != 0 ? source.durationUs : durationUs,
                    (mask & 8) != 0 ? source.playing : playing,
                    (mask & 16) != 0 ? source.ended : ended,
                    (mask & 32) != 0 ? source.seekGeneration : seekGeneration
            );
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayerState.Ready)) {
                return false;
            } else {
                PlayerState.Ready state = (PlayerState.Ready) other;
                // Fields are compared in declaration order, and the first mismatch returns false.
                // All six must match, so two snapshots that differ only in positionUs are unequal.
                if (this.revision != state.revision) {
                    return false;
                } else if (this.positionUs != state.positionUs) {
                    return false;
                } else if (this.durationUs != state.durationUs) {
                    return false;
                } else if (this.playing != state.playing) {
                    return false;
                } else if (this.ended != state.ended) {
                    return false;
                } else {
                    return this.seekGeneration == state.seekGeneration;
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds the six field hashes with multiplier 31 in declaration order. Boolean.hashCode
            // contributes 1231 for true and 1237 for false, so toggling playing changes the result
            // even when all numbers are equal.
            int result = Long.hashCode(this.revision);
            result = result * 31 + Long.hashCode(this.positionUs);
            result = result * 31 + Long.hashCode(this.durationUs);
            result = result * 31 + Boolean.hashCode(this.playing);
            result = result * 31 + Boolean.hashCode(this.ended);
            return result * 31 + Long.hashCode(this.seekGeneration);
        }

        @Override
        @NotNull
        public String toString() {
            // The key printed for the playing flag is isPlaying, while the other keys use their
            // field names.
            return "Ready(revision=" + this.revision
                    + ", positionUs=" + this.positionUs
                    + ", durationUs=" + this.durationUs
                    + ", isPlaying=" + this.playing
                    + ", ended=" + this.ended
                    + ", seekGeneration=" + this.seekGeneration + ")";
        }
    }

    /**
     * Unlike the other data-carrying states, revision is a boxed Long that may be null, so every
     * method that reads it must handle the null case.
     */
    final class Error implements PlayerState {
        private final @Nullable Long revision;
        private final @NotNull Throwable cause;

        public Error(@Nullable Long revision,
                     @NotNull Throwable cause) {
            this.revision = revision;
            this.cause = cause;
        }

        public @Nullable Long getRevision() {
            return revision;
        }

        public @NotNull Throwable getCause() {
            return cause;
        }

        public @Nullable Long component1() {
            return revision;
        }

        public @NotNull Throwable component2() {
            return cause;
        }

        @NotNull
        public PlayerState.Error copy(@Nullable Long revision,
                              @NotNull Throwable cause) {
            return new PlayerState.Error(
                    revision,
                    cause
            );
        }

        // A set bit in mask keeps the source's value for that argument.
        public static PlayerState.Error copy(PlayerState.Error source,
                                 Long revision,
                                 Throwable cause,
                                 int mask,
                                 Object marker) {
            // Bit 1 keeps revision and bit 2 keeps cause. Because the revision slot is a Long,
            // passing null with mask 0 yields an Error whose revision is null.
            return source.copy(
                    (mask & 1) != 0 ? source.revision : revision,
                    (mask & 2) != 0 ? source.cause : cause
            );
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayerState.Error)) {
                return false;
            } else {
                PlayerState.Error state = (PlayerState.Error) other;
                // areEqual treats two null revisions as equal and otherwise uses Long.equals,
                // which compares values, so separately boxed Longs holding 12 still match. Causes
                // match only by Throwable.equals.
                if (!Intrinsics.areEqual(this.revision, state.revision)) {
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
            // A null revision contributes 0, and a non-null one hashes like Long.hashCode(long).
            // So revision 0 and null hash the same, while equals still tells them apart.
            int revisionHash = this.revision == null ? 0 : this.revision.hashCode();
            return revisionHash * 31 + this.cause.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // String concatenation prints a null revision as the text null.
            return "Error(revision=" + this.revision + ", cause=" + this.cause + ")";
        }
    }

    /**
     * Same singleton pattern as Idle; its class alone keeps it unequal to every other state.
     */
    final class Released implements PlayerState {
        public static final PlayerState.Released INSTANCE = new PlayerState.Released();

        private Released() { }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayerState.Released)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return 909177090;
        }

        @Override
        @NotNull
        public String toString() {
            return "Released";
        }
    }
}
