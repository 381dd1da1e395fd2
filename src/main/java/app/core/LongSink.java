/*
 * Applies a stored long to a ClockTarget through setTime; any other target fails the cast.
 */
package app.core;

final class LongSink implements TargetAction {
    private final long timeValue;

    LongSink(long timeUs) {
        this.timeValue = timeUs;
    }

    @Override // app.core.TargetAction
    public final void apply(Object obj) {
        ((ClockTarget) obj).setTime(this.timeValue);
    }
}
