/*
 * Immutable snapshot of one render update: the resource state together with position, the playing
 * and ended flags, the seek generation and the surface epoch. It follows the Kotlin data class
 * shape, with componentN accessors, a copy method that takes every field, and value equality and
 * hashing over all six fields. toCommand turns the snapshot into a PlayerState, carrying only the
 * fields that each state type needs.
 */
package com.soltara.wtemplate.runtime;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateRenderEvent {
    @NotNull
    private final ResourceState state;
    private final long positionUs;
    private final boolean isPlaying;
    private final boolean ended;
    /**
     * RenderEventTracker compares this against its recorded generation and asks SeekCoordinator
     * whether this generation was presented.
     */
    private final long seekGeneration;
    /**
     * Compared exactly with the caller's epoch; RenderEventTracker rejects an event on any
     * mismatch.
     */
    private final long surfaceEpoch;

    public TemplateRenderEvent(@NotNull ResourceState state, long positionUs, boolean isPlaying, boolean ended,
            long seekGeneration, long surfaceEpoch) {
        this.state = state;
        this.positionUs = positionUs;
        this.isPlaying = isPlaying;
        this.ended = ended;
        this.seekGeneration = seekGeneration;
        this.surfaceEpoch = surfaceEpoch;
    }

    @NotNull
    public final ResourceState getState() {
        return state;
    }

    public final long getPositionUs() {
        return positionUs;
    }

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final boolean getEnded() {
        return ended;
    }

    public final long getSeekGeneration() {
        return seekGeneration;
    }

    public final long getSurfaceEpoch() {
        return surfaceEpoch;
    }

    /**
     * The componentN methods return the fields in constructor order, for Kotlin destructuring.
     */
    @NotNull
    public final ResourceState component1() {
        return state;
    }

    public final long component2() {
        return positionUs;
    }

    public final boolean component3() {
        return isPlaying;
    }

    public final boolean component4() {
        return ended;
    }

    public final long component5() {
        return seekGeneration;
    }

    public final long component6() {
        return surfaceEpoch;
    }

    /**
     * All six values are required. To keep a field, pass its current getter value, as
     * RenderEventTracker.rebaseSeek does.
     */
    @NotNull
    public final TemplateRenderEvent copy(@NotNull ResourceState state, long positionUs, boolean isPlaying,
            boolean ended, long seekGeneration, long surfaceEpoch) {
        return new TemplateRenderEvent(state, positionUs, isPlaying, ended, seekGeneration, surfaceEpoch);
    }

    /**
     * Only Ready uses positionUs, durationUs, ended and seekGeneration. Preparing keeps just the
     * revision, and Error keeps the revision and the cause.
     */
    @NotNull
    public final PlayerState toCommand(long durationUs, boolean canRender) {
        ResourceState state = this.state;
        PlayerState command;
        // Idle and Released are matched by equality with their singleton instances, and the other
        // states by type.
        if (Objects.equals(state, ResourceState.Idle.INSTANCE)) {
            command = PlayerState.Idle.INSTANCE;
        } else if (state instanceof ResourceState.Preparing) {
            command = new PlayerState.Preparing(((ResourceState.Preparing) state).getRevision());
        } else if (state instanceof ResourceState.Ready) {
            // Playing is reported only when rendering is possible. For example, isPlaying true
            // with canRender false yields a Ready that is not playing.
            command = new PlayerState.Ready(
                    ((ResourceState.Ready) state).getRevision(),
                    positionUs,
                    durationUs,
                    isPlaying && canRender,
                    ended,
                    seekGeneration);
        } else if (state instanceof ResourceState.Error) {
            ResourceState.Error error = (ResourceState.Error) state;
            command = new PlayerState.Error(error.getRevision(), error.getCause());
        } else {
            // Every resource state is handled above; anything else is unexpected.
            if (!Objects.equals(state, ResourceState.Released.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            command = PlayerState.Released.INSTANCE;
        }
        return command;
    }

    /**
     * Compares every field, so two events that differ only in surfaceEpoch are not equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateRenderEvent)) {
            return false;
        }
        TemplateRenderEvent event = (TemplateRenderEvent) other;
        if (!Objects.equals(state, event.state)) {
            return false;
        }
        if (positionUs != event.positionUs) {
            return false;
        }
        if (isPlaying != event.isPlaying) {
            return false;
        }
        if (ended != event.ended) {
            return false;
        }
        if (seekGeneration != event.seekGeneration) {
            return false;
        }
        return surfaceEpoch == event.surfaceEpoch;
    }

    /**
     * Folds the six fields in the same order as equals, using multiplier 31, so equal events hash
     * alike.
     */
    @Override
    public int hashCode() {
        return ((((state.hashCode() * 31 + Long.hashCode(positionUs)) * 31 + Boolean.hashCode(isPlaying)) * 31
                + Boolean.hashCode(ended)) * 31 + Long.hashCode(seekGeneration)) * 31 + Long.hashCode(surfaceEpoch);
    }

    /**
     * Lists every field by name, in constructor order.
     */
    @Override
    @NotNull
    public String toString() {
        return "TemplateRenderEvent(state=" + state + ", positionUs=" + positionUs + ", isPlaying=" + isPlaying
                + ", ended=" + ended + ", seekGeneration=" + seekGeneration + ", surfaceEpoch=" + surfaceEpoch + ")";
    }
}
