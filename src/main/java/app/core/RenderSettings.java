/*
 * Immutable holder of image rendering limits and options, filled once by its constructor.
 */
package app.core;

public final class RenderSettings {
    public final int maxSize;
    @MayBeNull
    public final ImageFormat format;
    public final int minSize;
    public final int timeout;
    public final int retryCount;
    public final int limit;
    public final float scale;
    public final int quality;
    public final int flags;
    public final int depth;
    public final int mode;
    public final int offset;
    public final int alignment;

    /**
     * The config, reserved and retryInterval arguments are not kept, and priority is stored as
     * offset and tag as alignment. For example, passing priority 5 and tag 2 gives offset 5 and
     * alignment 2.
     */
    public RenderSettings(RenderConfig config, int maxSize, @MayBeNull ImageFormat format, int reserved, int minSize, int timeout, int retryInterval, int retryCount, int limit, int priority, int tag, float scale, int quality, int flags, int depth, int mode) {
        this.maxSize = maxSize;
        this.format = format;
        this.minSize = minSize;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.limit = limit;
        this.scale = scale;
        this.quality = quality;
        this.flags = flags;
        this.depth = depth;
        this.mode = mode;
        this.offset = priority;
        this.alignment = tag;
    }
}
