/*
 * Builds SingleMediaSource instances for media items. Every created source shares one parser
 * config, a default serializer over the given extractors, one size limiter and the current max
 * size.
 */
package app.core;

public final class SerializingFactory implements MediaSourceFactory {
    private int maxSize;
    private final ParserConfig parserConfig;
    private final MediaSerializer serializer;
    private final SizeLimiter sizeLimiter;

    public SerializingFactory(ParserConfig parserConfig2, ExtractorsFactory extractorsFactory) {
        DefaultMediaSerializer defaultMediaSerializer = new DefaultMediaSerializer(extractorsFactory);
        SizeLimiter sizeLimiter2 = new SizeLimiter(-1);
        this.parserConfig = parserConfig2;
        this.serializer = defaultMediaSerializer;
        this.sizeLimiter = sizeLimiter2;
        // The default max size is 1048576, which is 1024 × 1024.
        this.maxSize = 1048576;
    }

    public final SingleMediaSource create(MediaItem mediaItem) {
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        // Throws NullPointerException when the item has no local configuration.
        localConfiguration.getClass();
        return new SingleMediaSource(mediaItem, this.parserConfig, this.serializer, LoadPolicies.DEFAULT, this.sizeLimiter, this.maxSize, 0, null, null, null);
    }

    /**
     * Affects only sources created after this call; returns this for chaining.
     */
    public final SerializingFactory setMaxSize(int i) {
        this.maxSize = i;
        return this;
    }
}
