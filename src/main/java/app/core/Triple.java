/*
 * Holds three references of different types, set once by the constructor without checks. The
 * getters are marked nullable, so any of the three may be null.
 */
package app.core;

public final class Triple {
    private final NativeContentMapperProxy first;
    private final PlaybackService third;
    private final AppInstallMapperProxy second;

    public Triple(NativeContentMapperProxy first, AppInstallMapperProxy second, PlaybackService third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Nullable2
    public final NativeContentMapperProxy getFirst() {
        return this.first;
    }

    @Nullable2
    public final PlaybackService getThird() {
        return this.third;
    }

    @Nullable2
    public final AppInstallMapperProxy getSecond() {
        return this.second;
    }
}
