/*
 * Immutable pair of a time in microseconds and a position, with value-based equality, a matching
 * hash and a readable string form.
 */
package app.core;

public final class PlaybackPosition2 {
    public static final PlaybackPosition2 ZERO = new PlaybackPosition2(0, 0);
    public final long timeUs;
    public final long position;

    public PlaybackPosition2(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }


    @Override // java.lang.Object
    public final boolean equals(@Nullable2 Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PlaybackPosition2.class != other.getClass()) {
            return false;
        }
        PlaybackPosition2 playbackPosition = (PlaybackPosition2) other;
        return this.timeUs == playbackPosition.timeUs && this.position == playbackPosition.position;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long is narrowed to its low 32 bits before mixing, so equal values still hash
        // alike; e.g. timeUs 2 and position 5 give 2*31+5 = 67.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override // java.lang.Object
    public final String toString() {
        long timeUs = this.timeUs;
        long position = this.position;
        // Presizes the buffer: 19 covers "[timeUs=" and ", position=", and 1 covers the closing
        // bracket; e.g. 1000 and 3 give 4+19+1+1 = 25 chars.
        StringBuilder sb = new StringBuilder(String.valueOf(timeUs).length() + 19 + String.valueOf(position).length() + 1);
        sb.append("[timeUs=");
        sb.append(timeUs);
        sb.append(", position=");
        sb.append(position);
        sb.append("]");
        return sb.toString();
    }
}
