/*
 * Holds the playback state the runtime last accepted from render events and uses it to decide
 * whether new events apply. recordEvent stores an event and takes its seek generation and
 * position, and matchesEvent filters incoming events by revision, surface epoch and generation.
 * isSeekConfirmed inspects the stored Ready event and rebaseSeek rewrites it. The playing,
 * seek-pending and ended flags change only through their setters, never from events, and together
 * they gate isSeekConfirmed. Checks that depend on presentation ask the SeekCoordinator passed
 * into each call, so the tracker keeps no reference to it.
 */
package com.soltara.wtemplate.runtime;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderEventTracker {
    private boolean isPlaying;
    private boolean isSeekPending;
    private boolean isEnded;
    private long positionUs;

    /**
     * Most recent recorded event. It is null before the first recordEvent and after
     * clearLastEvent, and while null, isSeekConfirmed and rebaseSeek return false.
     */
    @Nullable
    private TemplateRenderEvent lastEvent;
    /**
     * Seek generation of the last recorded event. clearLastEvent leaves it in place, so
     * matchesEvent still rejects Ready events older than it.
     */
    private long seekGeneration;

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final boolean isSeekPending() {
        return isSeekPending;
    }

    public final boolean isEnded() {
        return isEnded;
    }

    public final long getPositionUs() {
        return positionUs;
    }

    public final void setPlaying(boolean value) {
        isPlaying = value;
    }

    public final void setSeekPending(boolean value) {
        isSeekPending = value;
    }

    public final void setEnded(boolean value) {
        isEnded = value;
    }

    public final void setPositionUs(long value) {
        positionUs = value;
    }

    public final void clearLastEvent() {
        lastEvent = null;
    }

    /**
     * Overwrites positionUs even if setPositionUs was called since the last event; the playing,
     * seek-pending and ended flags are left untouched.
     */
    public final void recordEvent(@NotNull TemplateRenderEvent event) {
        lastEvent = event;
        seekGeneration = event.getSeekGeneration();
        positionUs = event.getPositionUs();
    }

    /**
     * Idle and Released carry no revision and pass the revision check. A null expectedRevision
     * rejects any event that has one. Other non-Ready events need only a matching revision and
     * epoch. Ready also needs a resumed view and a presented generation no older than the last
     * recorded one.
     */
    public final boolean matchesEvent(
            @NotNull TemplateRenderEvent event,
            @Nullable Long expectedRevision,
            long surfaceEpoch,
            boolean resumed,
            @NotNull SeekCoordinator seeks) {
        ResourceState state = event.getState();
        Long eventRevision;
        if (state instanceof ResourceState.Ready) {
            eventRevision = ((ResourceState.Ready) state).getRevision();
        } else if (state instanceof ResourceState.Preparing) {
            eventRevision = ((ResourceState.Preparing) state).getRevision();
        } else if (state instanceof ResourceState.Error) {
            eventRevision = ((ResourceState.Error) state).getRevision();
        } else {
            // Adopting the expected revision makes the check below pass on revision for these
            // states, whatever expectedRevision is.
            eventRevision = expectedRevision;
        }
        if (eventRevision != null && !Objects.equals(eventRevision, expectedRevision)) {
            return false;
        }
        if (event.getSurfaceEpoch() != surfaceEpoch) {
            return false;
        }
        // Read as !Ready || (resumed && presented && generation >= seekGeneration). For example,
        // with seekGeneration 5 a presented Ready event at generation 4 is rejected, while one at
        // 5 or 6 passes.
        return !(event.getState() instanceof ResourceState.Ready)
                || resumed && seeks.isPresented(event.getSeekGeneration())
                && event.getSeekGeneration() >= seekGeneration;
    }

    /**
     * Returns true only when the stored event is a presented, not-ended Ready for this revision
     * and surface epoch.
     */
    public final boolean isSeekConfirmed(long revision, long surfaceEpoch, @NotNull SeekCoordinator seeks) {
        TemplateRenderEvent event = lastEvent;
        if (event == null) {
            return false;
        }
        // These flags come only from the setters, so the caller must have marked playback as
        // playing, not seeking and not ended before any event can confirm a seek.
        if (!isPlaying || isSeekPending || isEnded) {
            return false;
        }
        ResourceState state = event.getState();
        ResourceState.Ready ready = state instanceof ResourceState.Ready ? (ResourceState.Ready) state : null;
        return ready != null
                && ready.getRevision() == revision
                && event.getSurfaceEpoch() == surfaceEpoch
                && seeks.isPresented(event.getSeekGeneration())
                && !event.getEnded();
    }

    /**
     * Relabels the stored Ready event from oldRevision to newRevision when it matches the surface
     * epoch and its generation was presented, and returns whether it did. Position, flags,
     * generation and epoch are carried over; the tracker's own seekGeneration and positionUs do
     * not change.
     */
    public final boolean rebaseSeek(
            long oldRevision,
            long newRevision,
            long surfaceEpoch,
            @NotNull SeekCoordinator seeks) {
        TemplateRenderEvent event = lastEvent;
        if (event == null) {
            return false;
        }
        ResourceState state = event.getState();
        ResourceState.Ready ready = state instanceof ResourceState.Ready ? (ResourceState.Ready) state : null;
        if (ready == null
                || ready.getRevision() != oldRevision
                || event.getSurfaceEpoch() != surfaceEpoch
                || !seeks.isPresented(event.getSeekGeneration())) {
            return false;
        }
        lastEvent = event.copy(
                new ResourceState.Ready(newRevision),
                event.getPositionUs(),
                event.isPlaying(),
                event.getEnded(),
                event.getSeekGeneration(),
                event.getSurfaceEpoch());
        return true;
    }
}
