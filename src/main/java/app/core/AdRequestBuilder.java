/*
 * Fluent interface for setting up and loading an ad request. Each setter and load return a builder
 * so calls can be chained, isLoaded and isReady report state, and getResponse may return null.
 */
package app.core;

public interface AdRequestBuilder {
    AdRequestBuilder setEnabled(boolean bool);

    AdRequestBuilder setUrl(String str);

    AdRequestBuilder setError(Throwable th);

    AdRequestBuilder setCode(int i);

    AdRequestBuilder setRequest(vzh request);

    AdRequestBuilder setSignals(SignalsBundle signals);

    AdRequestBuilder setTitle(String str);

    AdRequestBuilder setAdSize(com.google.android.gms.ads.internal.client.zze adSize);

    boolean isLoaded();

    AdRequestBuilder load();

    AdRequestBuilder setKey(String str);

    boolean isReady();

    AdRequestBuilder setVisible();

    @Nullable2
    AdResponse getResponse();
}
