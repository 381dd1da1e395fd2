/*
 * Static helpers that apply a nullable header value or flag config to a request builder and return
 * that same builder as its base type, or read the builder's result.
 */
package app.core;

public final class RequestUtil {
    /**
     * Returns the builder it was given, so calls can be chained.
     */
    public static RequestBuilderBase setRequestOptions(RequestBuilder builder, @Nullable4 HeaderValue headerValue) {
        builder.applyHeaderValue(headerValue);
        return builder;
    }

    public static Object getRequestResult(RequestBuilder builder) {
        return builder.getResult();
    }

    public static RequestBuilderBase setRequestHeaders(RequestBuilder builder, @Nullable4 FlagConfig flagConfig) {
        builder.applyFlagConfig(flagConfig);
        return builder;
    }
}
