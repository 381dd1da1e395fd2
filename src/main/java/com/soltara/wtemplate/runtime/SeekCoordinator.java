/*
 * Coordinates seek requests through a single immutable SeekState held in an AtomicReference. Every
 * change is a compare-and-set retry loop, so concurrent callers never overwrite each other's
 * updates. requestSeek raises a generation counter and stores the request as pending. takePending
 * hands the pending request off and clears it. isPresented tells whether a generation a consumer
 * has applied is at least the minimum presented generation. beginScrubbing sets a flag. While the
 * flag is set, new requests leave that minimum unchanged, so frames from older generations still
 * count as presented.
 */
package com.soltara.wtemplate.runtime;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nTemplateSeekCoordinator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateSeekCoordinator.kt\ncom/soltara/wtemplate/runtime/TemplateSeekCoordinator\n*L\n1#1,55:1\n43#1,4:56\n43#1,4:60\n*S KotlinDebug\n*F\n+ 1 TemplateSeekCoordinator.kt\ncom/soltara/wtemplate/runtime/TemplateSeekCoordinator\n*L\n19#1:56,4\n23#1:60,4\n*E\n")
public final class SeekCoordinator {
    /**
     * Each update swaps in a new SeekState. compareAndSet compares by reference, so a retry
     * happens only when another thread swapped in a new state object.
     */
    @NotNull
    private final AtomicReference<SeekState> state;

    /**
     * Applies update to the current state and retries until the swap succeeds. update may
     * therefore run several times and should only compute the next state from its argument.
     */
    private final SeekState updateState(Function1<? super SeekState, SeekState> update) {
        while (true) {
            SeekState current = this.state.get();
            SeekState next = (SeekState) update.invoke(current);
            if (this.state.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    public SeekCoordinator() {
        // Mask 15 leaves all four fields at their defaults: generation 0, no pending request,
        // minimum 0, not scrubbing. So isPresented(0) is true from the start.
        this.state = new AtomicReference<>(new SeekState(0, (SeekRequest) null, 0, false, 15, (DefaultConstructorMarker) null));
    }

    /**
     * A target position, clamped to at least 0 by requestSeek, together with the generation that
     * issued it.
     */
    public static final class SeekRequest {
        private final long positionUs;
        private final long generation;

        public final long getPositionUsValue() {
            return this.positionUs;
        }

        public final long getGenerationValue() {
            return this.generation;
        }

        public SeekRequest(long positionUs, long generation) {
            this.positionUs = positionUs;
            this.generation = generation;
        }

        public final long getPositionUs() {
            return this.positionUs;
        }

        public final long getGeneration() {
            return this.generation;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SeekRequest)) {
                return false;
            }
            SeekRequest seekRequest = (SeekRequest) other;
            if (this.positionUs != seekRequest.positionUs) {
                return false;
            }
            if (this.generation != seekRequest.generation) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.positionUs) * 31 + Long.hashCode(this.generation);
        }

        @NotNull
        public String toString() {
            return "Request(positionUs=" + this.positionUs + ", generation=" + this.generation + ')';
        }

        @NotNull
        public final SeekRequest copy(long positionUs, long generation) {
            return new SeekRequest(positionUs, generation);
        }

        public static SeekRequest copy$default(SeekRequest $super, long positionUs, long generation, int mask, Object marker) {
            if ((mask & 1) != 0) {
                positionUs = $super.positionUs;
            }
            if ((mask & 2) != 0) {
                generation = $super.generation;
            }
            return $super.copy(positionUs, generation);
        }
    }

    /**
     * Bit 2 of mask makes deferPresentation false.
     */
    public static long requestSeek$default(SeekCoordinator seekCoordinator, long positionUs, boolean deferPresentation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            deferPresentation = false;
        }
        return seekCoordinator.requestSeek(positionUs, deferPresentation);
    }

    /**
     * Returns the new generation. Any request still pending is replaced, so only the latest one
     * survives until takePending. Example: generation 4, minimum 4, scrubbing on.
     * requestSeek(5_000_000, false) stores pending (5_000_000, 5) and keeps minimum 4, so
     * isPresented(4) is true. With deferPresentation true, minimum becomes 5 and scrubbing turns
     * off.
     */
    public final long requestSeek(long positionUs, boolean deferPresentation) {
        SeekState current;
        SeekState next;
        do {
            current = this.state.get();
            long generation = current.getGenerationValue() + 1L;
            // While scrubbing continues, the minimum presented generation is left unchanged.
            boolean keepScrubbing = current.getScrubbing() && !deferPresentation;
            next = current.copy(generation, new SeekRequest(RangesKt.coerceAtLeast(positionUs, 0L), generation),
                    keepScrubbing ? current.getMinimumPresentedGenerationValue() : generation, keepScrubbing);
        } while (!this.state.compareAndSet(current, next));
        // Reads the generation from the state that was actually stored, not from a state a failed
        // attempt computed.
        return next.getGenerationValue();
    }

    /**
     * Mask 7 keeps generation, pending and minimum, so only the scrubbing flag changes, to true.
     */
    public final void beginScrubbing() {
        SeekState current;
        SeekState next;
        do {
            current = this.state.get();
            next = SeekState.copy$default(current, 0L, (SeekRequest) null, 0L, true, 7, (Object) null);
        } while (!this.state.compareAndSet(current, next));
    }

    /**
     * Mask 13 keeps generation, minimum and scrubbing, and sets pending to null. The method
     * returns the request of the state it replaced. Across concurrent callers each request is
     * therefore handed out at most once, and null means nothing was waiting.
     */
    @Nullable
    public final SeekRequest takePending() {
        SeekState current;
        do {
            current = this.state.get();
        } while (!this.state.compareAndSet(current, SeekState.copy$default(current, 0, (SeekRequest) null, 0, false, 13, (Object) null)));
        return current.getPendingValue();
    }

    /**
     * Plain read with no swap. Example: with a minimum of 5, generation 4 gives false and 5 gives
     * true.
     */
    public final boolean isPresented(long appliedGeneration) {
        return appliedGeneration >= this.state.get().getMinimumPresentedGenerationValue();
    }

    /**
     * One atomic snapshot. The generation only grows through requestSeek, and pending and
     * scrubbing change only through the methods above.
     */
    private static final class SeekState {
        private final long generation;
        @Nullable
        private final SeekRequest pending;
        private final long minimumPresentedGeneration;
        private final boolean scrubbing;

        public final long getGenerationValue() {
            return this.generation;
        }

        @Nullable
        public final SeekRequest getPendingValue() {
            return this.pending;
        }

        public final long getMinimumPresentedGenerationValue() {
            return this.minimumPresentedGeneration;
        }

        public final boolean getScrubbing() {
            return this.scrubbing;
        }

        public SeekState() {
            this(0L, null, 0L, false, 15, null);
        }

        public SeekState(long generation, @Nullable SeekRequest pending, long minimumPresentedGeneration, boolean scrubbing) {
            this.generation = generation;
            this.pending = pending;
            this.minimumPresentedGeneration = minimumPresentedGeneration;
            this.scrubbing = scrubbing;
        }

        public final long getGeneration() {
            return this.generation;
        }

        @Nullable
        public final SeekRequest getPending() {
            return this.pending;
        }

        public final long getMinimumPresentedGeneration() {
            return this.minimumPresentedGeneration;
        }

        public final boolean isScrubbing() {
            return this.scrubbing;
        }

        /**
         * Each set bit of mask replaces its argument with a default: 1 generation 0, 2 no pending
         * request, 4 minimum 0, 8 not scrubbing.
         */
        public SeekState(long generation, SeekRequest seekRequest, long minimumPresentedGeneration, boolean scrubbing, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : generation, (mask & 2) != 0 ? null : seekRequest, (mask & 4) != 0 ? 0 : minimumPresentedGeneration, (mask & 8) != 0 ? false : scrubbing);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SeekState)) {
                return false;
            }
            SeekState seekState = (SeekState) other;
            if (this.generation != seekState.generation) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pending, seekState.pending)) {
                return false;
            }
            if (this.minimumPresentedGeneration != seekState.minimumPresentedGeneration) {
                return false;
            }
            if (this.scrubbing != seekState.scrubbing) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = Long.hashCode(this.generation) * 31;
            SeekRequest seekRequest = this.pending;
            return ((((result + (seekRequest == null ? 0 : seekRequest.hashCode())) * 31) + Long.hashCode(this.minimumPresentedGeneration)) * 31) + Boolean.hashCode(this.scrubbing);
        }

        @NotNull
        public String toString() {
            return "State(generation=" + this.generation + ", pending=" + this.pending + ", minimumPresentedGeneration=" + this.minimumPresentedGeneration + ", scrubbing=" + this.scrubbing + ')';
        }

        @NotNull
        public final SeekState copy(long generation, @Nullable SeekRequest pending, long minimumPresentedGeneration, boolean scrubbing) {
            return new SeekState(generation, pending, minimumPresentedGeneration, scrubbing);
        }

        /**
         * Each set bit of mask keeps the receiver's field instead of the argument: 1 generation, 2
         * pending, 4 minimum, 8 scrubbing.
         */
        public static SeekState copy$default(SeekState $super, long generation, SeekRequest pending, long minimumPresentedGeneration, boolean scrubbing, int mask, Object marker) {
            if ((mask & 1) != 0) {
                generation = $super.generation;
            }
            if ((mask & 2) != 0) {
                pending = $super.pending;
            }
            if ((mask & 4) != 0) {
                minimumPresentedGeneration = $super.minimumPresentedGeneration;
            }
            if ((mask & 8) != 0) {
                scrubbing = $super.scrubbing;
            }
            return $super.copy(generation, pending, minimumPresentedGeneration, scrubbing);
        }
    }
}
