package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A photo slot of a catalog template as the catalog keeps it: its id among the listed slots, the
 * PAG editable index it fills, its size, its duration on the timeline and how many images it takes.
 */
public final class Slot2 {
    private final int id;
    private final int index;
    private final float width;
    private final float height;
    private final long durationUs;
    private final int count;

    public Slot2(int id, int index, float width, float height, long durationUs, int count) {
        this.id = id;
        this.index = index;
        this.width = width;
        this.height = height;
        this.durationUs = durationUs;
        this.count = count;
    }

    /** Each set bit keeps the original field: 1 id, 2 index, 4 width, 8 height, 16 durationUs, 32 count. */
    public static Slot2 copy$default(Slot2 slot, int id, int index, float width, float height, long durationUs, int count, int mask, Object marker) {
        return new Slot2((mask & 1) != 0 ? slot.id : id, (mask & 2) != 0 ? slot.index : index,
                (mask & 4) != 0 ? slot.width : width, (mask & 8) != 0 ? slot.height : height,
                (mask & 16) != 0 ? slot.durationUs : durationUs, (mask & 32) != 0 ? slot.count : count);
    }

    public final int getId() {
        return id;
    }

    public final int getIndex() {
        return index;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final long getDurationUs() {
        return durationUs;
    }

    public final int getCount() {
        return count;
    }

    /** The slot's time on screen in seconds, or null when the catalog gives none. */
    @Nullable
    public final Float getDuration() {
        return durationUs > 0L ? Float.valueOf(durationUs / 1_000_000f) : null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Slot2)) return false;
        Slot2 that = (Slot2) other;
        return id == that.id && index == that.index && Float.compare(width, that.width) == 0
                && Float.compare(height, that.height) == 0 && durationUs == that.durationUs && count == that.count;
    }

    @Override
    public int hashCode() {
        return ((((id * 31 + index) * 31 + Float.hashCode(width)) * 31 + Float.hashCode(height)) * 31 + Long.hashCode(durationUs)) * 31 + count;
    }

    @NotNull
    @Override
    public String toString() {
        return "Slot2(id=" + id + ", index=" + index + ", width=" + width + ", height=" + height + ", durationUs=" + durationUs + ", count=" + count + ")";
    }
}
