package app.core;

/** Maps output time onto the authored animation: held within the authored duration, on frames. */
public final class TimeMapper {
    private TimeMapper() {
    }

    public static final class TimeMapperHolder {
        private TimeMapperHolder() {
        }

        /** For example 1.03 s into a 3 s animation at 24 fps gives frame 24 (1.0 s); past the end holds the end. */
        public static long mapTime(long frameTimeUs, long authoredDurationUs, float frameRate) {
            if (authoredDurationUs <= 0L) {
                return 0L;
            }
            long timeUs = Math.max(0L, Math.min(frameTimeUs, authoredDurationUs));
            if (frameRate > 0.0F) {
                long frame = (long) Math.floor(timeUs * (double) frameRate / 1_000_000.0);
                timeUs = Math.min((long) Math.ceil(frame * 1_000_000.0 / frameRate), authoredDurationUs);
            }
            return timeUs;
        }
    }
}
