/*
 * Keeps the latest frame record in one slot: a revision, a position in microseconds, a seek
 * generation and a surface epoch. setFrame replaces the slot with a new immutable Frame. getFrame
 * returns whatever is stored. getFrameIfRevision returns it only when its revision equals the
 * caller's. Frame is a plain value type whose equality, hash and text cover all four fields.
 */
package com.soltara.wtemplate.runtime;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nTemplatePresentedFrameStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplatePresentedFrameStore.kt\ncom/soltara/wtemplate/runtime/TemplatePresentedFrameStore\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,16:1\n1#2:17\n*E\n")
public final class FrameStore {
    /**
     * Stays null until the first setFrame. After that it is replaced as a whole and never changed
     * in place.
     */
    @Nullable
    private Frame frame;

    @Nullable
    public final Frame getFrame() {
        return this.frame;
    }

    /**
     * Builds a fresh Frame on each call, so any Frame handed out earlier keeps its old values.
     */
    public final void setFrame(long revision, long positionUs, long seekGeneration, long surfaceEpoch) {
        this.frame = new Frame(revision, positionUs, seekGeneration, surfaceEpoch);
    }

    @Nullable
    public final Frame getFrameIfRevision(long expectedRevision) {
        // Reads the field once into a local, so the null check and the revision compare both see
        // the same Frame even if setFrame runs in between.
        Frame frame = this.frame;
        // Example: with a stored revision of 7, an expected value of 7 returns the frame, 8
        // returns null, and an empty slot returns null.
        return frame == null || frame.getRevision() != expectedRevision ? null : frame;
    }

    /**
     * Immutable record of four longs, with no range checks on any of them.
     */
    public static final class Frame {
        private final long revision;
        private final long positionUs;
        private final long seekGeneration;
        private final long surfaceEpoch;

        /**
         * Each of the four getters ending in Value returns the same field as the matching plain
         * getter.
         */
        public final long getRevisionValue() {
            return this.revision;
        }

        public final long getPositionUsValue() {
            return this.positionUs;
        }

        public final long getSeekGenerationValue() {
            return this.seekGeneration;
        }

        public final long getSurfaceEpochValue() {
            return this.surfaceEpoch;
        }

        public Frame(long revision, long positionUs, long seekGeneration, long surfaceEpoch) {
            this.revision = revision;
            this.positionUs = positionUs;
            this.seekGeneration = seekGeneration;
            this.surfaceEpoch = surfaceEpoch;
        }

        public final long getRevision() {
            return this.revision;
        }

        public final long getPositionUs() {
            return this.positionUs;
        }

        public final long getSeekGeneration() {
            return this.seekGeneration;
        }

        public final long getSurfaceEpoch() {
            return this.surfaceEpoch;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Frame)) {
                return false;
            }
            Frame frame = (Frame) other;
            if (this.revision != frame.revision) {
                return false;
            }
            if (this.positionUs != frame.positionUs) {
                return false;
            }
            if (this.seekGeneration != frame.seekGeneration) {
                return false;
            }
            if (this.surfaceEpoch != frame.surfaceEpoch) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four long hashes with multiplier 31, so frames that are equal under equals
            // hash alike.
            return ((Long.hashCode(this.revision) * 31 + Long.hashCode(this.positionUs)) * 31 + Long.hashCode(this.seekGeneration)) * 31 + Long.hashCode(this.surfaceEpoch);
        }

        @NotNull
        public String toString() {
            return "Frame(revision=" + this.revision + ", positionUs=" + this.positionUs + ", seekGeneration=" + this.seekGeneration + ", surfaceEpoch=" + this.surfaceEpoch + ')';
        }

        @NotNull
        public final Frame copy(long revision, long positionUs, long seekGeneration, long surfaceEpoch) {
            return new Frame(revision, positionUs, seekGeneration, surfaceEpoch);
        }

        /**
         * Each set bit of mask keeps the receiver's field instead of the argument: 1 revision, 2
         * positionUs, 4 seekGeneration, 8 surfaceEpoch. Example: mask 6 keeps positionUs and
         * seekGeneration and takes revision and surfaceEpoch from the arguments.
         */
        public static Frame copy$default(Frame $super, long revision, long positionUs, long seekGeneration, long surfaceEpoch, int mask, Object marker) {
            if ((mask & 1) != 0) {
                revision = $super.revision;
            }
            if ((mask & 2) != 0) {
                positionUs = $super.positionUs;
            }
            if ((mask & 4) != 0) {
                seekGeneration = $super.seekGeneration;
            }
            if ((mask & 8) != 0) {
                surfaceEpoch = $super.surfaceEpoch;
            }
            return $super.copy(revision, positionUs, seekGeneration, surfaceEpoch);
        }
    }
}
