/*
 * Static helpers that forward to a ChainedRequestBuilder's setters or getter; the setter helpers
 * return that same builder so calls can be chained.
 */
package app.core;

public final class RequestBuilders {
    /**
     * A null header value goes straight through to setHeader.
     */
    public static RequestBuilderBase applyHeader(ChainedRequestBuilder requestBuilder, @MaybeNull HeaderValue headerValue) {
        requestBuilder.setHeader(headerValue);
        return requestBuilder;
    }

    public static Object getResult(ChainedRequestBuilder requestBuilder) {
        return requestBuilder.getResult();
    }

    public static RequestBuilderBase applyParam(ChainedRequestBuilder requestBuilder, @MaybeNull FlagConfig flagConfig) {
        requestBuilder.setParam(flagConfig);
        return requestBuilder;
    }
}
