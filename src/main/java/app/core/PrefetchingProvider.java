/*
 * Loads ads through one of three routes. If either of two request-param fields is set, fetchAd
 * goes straight to the delegate's cached load. Otherwise a fallback result drives the choice. A
 * fallback request is stored and served. A cache hit is marked in-memory and served. A cache miss
 * is stored and then loaded with a rebuilt query. lastResult records the result of the most recent
 * route, and getOptions returns it.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.concurrent.Executor;

/**
 * An {@link AdRequestLoader} that either serves a pre-fetched ad or loads one on demand.
 */
public final class PrefetchingProvider implements AdRequestLoader {
    /**
     * Must be a CachingAdLoader: every load path casts it and calls loadWithCache.
     */
    private final AdRequestLoader delegate;

    /**
     * Must be a FallbackLoader; consulted only when neither request-param field is set.
     */
    private final AdRequestLoader fallback;

    /** Cache of prefetched requests. */
    private final AdCache cache;

    /** Ad unit id attached to every built {@link AdResult}. */
    private final String adUnitId;

    /** The {@link Executor} to be used for the transformation step. */
    private final Executor executor;

    /** The latest {@link AdResult} */
    private AdResult lastResult;

    public PrefetchingProvider(AdRequestLoader delegate,
                               AdRequestLoader fallback,
                               AdCache cache,
                               String adUnitId,
                               Executor executor) {
        this.delegate = delegate;
        this.fallback = fallback;
        this.cache = cache;
        this.adUnitId = adUnitId;
        this.executor = executor;
    }

    /**
     * Returns an already complete future for a preloaded request, otherwise loads the request
     * through the delegate.
     */
    private ResultFuture handleResult(Request preloadedRequest, Query request) {
        AdResult adResult = preloadedRequest.result;
        lastResult = adResult;
        // With a preloaded value, tracks the payload if one exists and returns an already
        // completed future. Without one, the attempt count is set on the tracker and the delegate
        // loads the request.
        if (preloadedRequest.preloaded != null) {
            if (adResult.getPayload() != null) {
                preloadedRequest.preloaded.getTracker().track(preloadedRequest.result.getPayload());
            }
            return FutureOps.immediate(preloadedRequest.preloaded);
        } else {
            adResult.getTracker().setAttempt(preloadedRequest.attempt);
            return ((CachingAdLoader) delegate).loadWithCache(request, null, preloadedRequest.result);
        }
    }

    /** This loads the ad from either an already fetched request or on-demand when asked to. */
    @Override
    public final ResultFuture create(Query requestInfo, Options2 loadCallback,
                                     Object debugLogger) {
        // The debug logger is dropped; create is a plain entry into fetchAd.
        return fetchAd(requestInfo, loadCallback, null);
    }

    /**
     * Returns the last {@link AdResult}.
     */
    @Override
    public final synchronized AdResult getOptions() {
        return lastResult;
    }

    /**
     * Builds the ad result for the request and loads it, consulting the fallback loader and the
     * cache first when neither request field is set. The given result is not used.
     */
    public final synchronized ResultFuture fetchAd(Query request,
                                                   Options2 adParams,
                                                   AdResult result) {
        // Every result built here carries this provider's ad unit id, added to the builder before
        // build.
        AdResultBuilder creator = adParams.create(request.params);
        creator.with(new AdUnitInfo(adUnitId));
        AdResult newResult = (AdResult) creator.build();

        zzm requestParams = newResult.getSettings().requestParams;
        // Either field being set bypasses prefetching entirely and loads directly through the
        // delegate.
        if (requestParams.NNPVmr != null || requestParams.ASakOk != null) {
            lastResult = newResult;
            return ((CachingAdLoader) this.delegate).loadWithCache(request, adParams, newResult);
        } else {
            PrefetchSettings settings = newResult.getSettings();
            // Captures the request context with a null scheduler config; the lambda copies it with
            // the fallback's scheduler config once that result arrives.
            RequestConfig initialLoadCallback = new RequestConfig(
                    adParams,
                    request,
                    settings.requestParams,
                    settings.adUnitId,
                    this.executor,
                    settings.responseInfo,
                    null);

            // Wraps the fallback's future and transforms it on the executor, so the cache and
            // lastResult updates below happen when the fallback completes, not during this call.
            return (FutureWrapper) FutureOps.transform(
                    FutureWrapper.wrap(((FallbackLoader) this.fallback).execute(request, adParams, newResult)),
                    given -> {
                        RequestResult loadResult = (RequestResult) given;
                        Query actualRequest = request;

                        // A null fallback result skips the cache entirely and falls through to the
                        // delegate with the original query.
                        if (loadResult != null) {
                            RequestConfig loadedConfig = new RequestConfig(
                                    initialLoadCallback.requestInfo,
                                    initialLoadCallback.loadCallback,
                                    initialLoadCallback.requestParams,
                                    initialLoadCallback.adUnitId,
                                    initialLoadCallback.executor,
                                    initialLoadCallback.responseInfo,
                                    loadResult.schedulerConfig);

                            Request preloadedRequest = loadResult.request;
                            // The fallback already produced a request: its config is stored in the
                            // cache and the request is served through handleResult, which sets
                            // lastResult again.
                            if (preloadedRequest != null) {
                                lastResult = null;
                                this.cache.store(loadedConfig);
                                return handleResult(preloadedRequest, actualRequest);
                            }

                            // A non-null future means the cache holds an entry for this config;
                            // lastResult is cleared until handleResult sets it from the cached
                            // request.
                            ResultFuture future = this.cache.find(loadedConfig);
                            if (future != null) {
                                lastResult = null;

                                return FutureOps.transform(future, (cached) -> {
                                    CacheEntry responseValue = (CacheEntry) cached;
                                    if (responseValue != null) {
                                        Request seedRequest = responseValue.request;
                                        // A cached entry is usable only when it has both a request
                                        // and an input config; anything else ends in the Empty
                                        // prefetch error.
                                        if (seedRequest != null && responseValue.input != null) {
                                            RequestConfig cacheRoot = (RequestConfig) responseValue.input;

                                            // Mark the cached request's options as served from memory.
                                            SinkOptionsBuilder builder = OptionsValue.newBuilder();
                                            LayerBuilder extrasBuilder = StickerLayer2.newBuilder();
                                            extrasBuilder.setConfig(PlayerConfig.IN_MEMORY);
                                            extrasBuilder.setSource(PlayerSource.create());
                                            builder.addLayer(extrasBuilder);

                                            OptionsValue options = ((OptionsValue) builder.build());
                                            seedRequest.result.getTracker().getStore().setOptions(options);
                                            // Serves the cached request using the query held in
                                            // the cached config's loadCallback field, not the
                                            // current request.
                                            return this.handleResult(seedRequest, cacheRoot.loadCallback);
                                        }
                                    }

                                    // Fails the returned future with code 1 when the cached entry
                                    // is null or incomplete.
                                    throw new BaseException(1, "Empty prefetch");
                                }, this.executor);
                            }

                            // Cache miss: stores the config so later calls can find it, then loads
                            // with the query rebuilt from the fallback's responseInfo.
                            this.cache.store(loadedConfig);
                            actualRequest = new Query(request.params, loadResult.responseInfo);
                        }

                        ResultFuture loaderFuture = ((CachingAdLoader) this.delegate).loadWithCache(actualRequest, adParams, newResult);
                        // Only this path records the freshly built result; the preloaded and
                        // cached paths record the served request's result instead.
                        this.lastResult = newResult;
                        return loaderFuture;
                    },
                    this.executor);
        }
    }
}
