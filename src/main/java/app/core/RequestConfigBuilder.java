/*
 * Fluent builder for a RequestConfig that starts from RequestConfig.DEFAULT_INSTANCE. Each
 * mutating method calls ensureOwnMessage before changing the message and returns this for
 * chaining, while the MediaState getters read the current message without that call. The
 * builder-taking variants build their argument first and store the built value.
 */
package app.core;

public final class RequestConfigBuilder extends MessageBuilder2<RequestConfig, RequestConfigBuilder> implements MediaState {
    public RequestConfigBuilder addRequestItem(StyleConfig styleConfig) {
        // ensureOwnMessage comes before the change here as in every setter; a new setter should
        // keep that order.
        ensureOwnMessage();
        ((RequestConfig) this.message).addRequestItem(styleConfig);
        return this;
    }

    public RequestConfigBuilder clearExtensions() {
        ensureOwnMessage();
        ((RequestConfig) this.message).clearExtensions();
        return this;
    }

    public RequestConfigBuilder setHeaderInfo(InfoMessage value) {
        ensureOwnMessage();
        ((RequestConfig) this.message).setHeaderInfo(value);
        return this;
    }

    public RequestConfigBuilder clearRequests() {
        ensureOwnMessage();
        ((RequestConfig) this.message).clearRequests();
        return this;
    }

    public RequestConfigBuilder addRequestOption(StyleConfig styleConfig) {
        ensureOwnMessage();
        ((RequestConfig) this.message).addRequestOption(styleConfig);
        return this;
    }

    public RequestConfigBuilder setResponseFormat(FrameRate frameRate) {
        ensureOwnMessage();
        ((RequestConfig) this.message).setResponseFormat(frameRate);
        return this;
    }

    private RequestConfigBuilder() {
        super(RequestConfig.DEFAULT_INSTANCE);
    }

    public RequestConfigBuilder addRequestFromBuilder(ConfigBuilder7 ConfigBuilder7) {
        // Builds the given builder and adds the result as a request item, like addRequestItem; the
        // built value must be a StyleConfig or the cast fails.
        ensureOwnMessage();
        ((RequestConfig) this.message).addRequestItem((StyleConfig) ConfigBuilder7.build());
        return this;
    }

    /**
     * Read-only: reflects the message as it stands, including changes made so far through this
     * builder.
     */
    @Override
    public boolean isPlaying() {
        return ((RequestConfig) this.message).isPlaying();
    }

    @Override
    public InfoMessage getControls() {
        return ((RequestConfig) this.message).getControls();
    }

    public RequestConfigBuilder setSourceInfo(InfoMessage value) {
        ensureOwnMessage();
        ((RequestConfig) this.message).setSourceInfo(value);
        return this;
    }

    public RequestConfigBuilder setSourceBuilder(InfoMessageBuilder ConfigBuilder8) {
        // Builds its argument and stores it as the source info, matching setSourceInfo; the built
        // value must be an InfoMessage.
        ensureOwnMessage();
        ((RequestConfig) this.message).setSourceInfo((InfoMessage) ConfigBuilder8.build());
        return this;
    }

    @Override
    public StyleConfig getRenderer() {
        return ((RequestConfig) this.message).getRenderer();
    }

    public RequestConfigBuilder clearOptions() {
        ensureOwnMessage();
        ((RequestConfig) this.message).clearOptions();
        return this;
    }

    @Override
    public boolean isReady() {
        return ((RequestConfig) this.message).isReady();
    }

    @Override
    public FrameRate getTrackInfo() {
        return ((RequestConfig) this.message).getTrackInfo();
    }

    @Override
    public boolean isEnabled() {
        return ((RequestConfig) this.message).isEnabled();
    }

    /**
     * Delegates to the private constructor, so it too starts from the default instance.
     */
    RequestConfigBuilder(byte[] bytes) {
        this();
    }
}
