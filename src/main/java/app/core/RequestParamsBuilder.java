/*
 * Collects string request parameters in a concurrent map and hands them to the serializer from the
 * AdRequestInfo. Callers chain withRequest, withQuery, putParam or putDefaults, then pick how to
 * send. The sending methods run their work on the supplied executor. commit either commits
 * synchronously or falls back to dispatch, depending on a config flag.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestParamsBuilder {
    final AdRequestInfo dependencies;
    private final Map params;

    @Exposed
    RequestParamsBuilder(AdRequestInfo requestInfo) {
        Objects.requireNonNull(requestInfo);
        this.dependencies = requestInfo;
        // A concurrent map lets executor tasks read the parameters while other threads may still
        // add to them.
        this.params = new ConcurrentHashMap();
    }

    public final void sendEventsAsync() {
        // The task holds the live map, not a snapshot, so parameters added before it runs are also
        // sent.
        Runnable runnable = () -> dependencies.getSerializer().send(params);
        this.dependencies.getExecutor().execute(runnable);
    }

    public final RequestParamsBuilder withRequest(DeferredConfig config) {
        putParam("aai", config.aai);
        putParam("request_id", config.requestId);
        putParam("ad_format", DeferredConfig.formatName(config.format));
        return this;
    }

    public final void sendEventsSync() {
        // sendSync is passed to the executor instead of being called here, so this method does not
        // wait for it.
        Runnable runnable = () -> dependencies.getSerializer().sendSync(params);
        this.dependencies.getExecutor().execute(runnable);
    }

    final RequestParamsBuilder putDefaults() {
        var requestInfo = this.dependencies;
        this.params.putAll(requestInfo.getDefaultParams());
        return this;
    }

    public final AdUnitHandle commit() {
        ConfigKey configKey = AdConfigFlags.SYNC_COMMIT;
        var configStore = ConfigStore.getInstance();
        // When the flag is true, the serializer's own result is returned. Otherwise dispatch is
        // queued and SUCCESS is returned at once, whatever the later outcome.
        if ((Boolean) configStore.get(configKey)) {
            var requestInfo = this.dependencies;
            var map = this.params;
            return requestInfo.getSerializer().commit(map);
        }
        dispatch();
        return AdUnitHandle.SUCCESS;
    }

    public final void dispatch() {
        Runnable runnable = () -> dependencies.getSerializer().dispatch(params);
        this.dependencies.getExecutor().execute(runnable);
    }

    public final RequestParamsBuilder withQuery(QueryInfo query) {
        putParam("gqi", query.gqi);
        return this;
    }

    public final String getSerializedParams() {
        RequestParamsSerializer requestParamsSerializer = this.dependencies.getSerializer();
        return requestParamsSerializer.serialize(this.params);
    }

    public final RequestParamsBuilder putParam(String str, @MayBeNull String str2) {
        // A null or empty key or value is skipped, so the map never gets a null. A
        // ConcurrentHashMap would reject a null by throwing.
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(str2)) {
                this.params.put(str, str2);
            }
        }
        return this;
    }
}
