/*
 * Wraps an asynchronously created native JavaScript engine so callers can register handlers, send
 * messages, dispatch events and evaluate calls against it. initializeEngine stores the engine
 * future, and each later operation attaches a task to that future on the shared executor, so the
 * work runs only once the engine resolves. Every such method is synchronized on the bridge. While
 * the future is absent, before initialization or after destroy, each one does nothing or yields a
 * null result. Results posted by the page under "/result" flow back through the call dispatcher.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class NativeJavascriptBridge {
    private final Context context;
    /**
     * Null until initializeEngine runs and again after destroy; read and written only under the
     * instance lock.
     */
    private AsyncResult engineFuture;
    private final Executor executor;
    private final ContextHolder engineConfig;
    private final VersionInfoParcel versionInfo;
    private final SessionStore2 sessionStore;
    private final ResponseSink responseSink;
    private final CallDispatcher callDispatcher;
    private final BridgeHost bridgeHost;
    private final EventChannel contextHolder;
    private final AdRequestInfo eventSink;
    private final DiagnosticLogger logger;
    private final Extras timeSource;

    /**
     * Takes most collaborators from the builder but creates its own response sink and call
     * dispatcher, which prepareSession later wires into each session.
     */
    NativeJavascriptBridge(EngineBuilder engineBuilder) {
        this.context = engineBuilder.getContext();
        this.executor = engineBuilder.getExecutor();
        this.engineConfig = engineBuilder.getContextHolder();
        this.versionInfo = engineBuilder.getVersionInfo();
        this.sessionStore = engineBuilder.getSessionStore();
        this.responseSink = new ResponseSink();
        this.callDispatcher = new CallDispatcher();
        this.bridgeHost = engineBuilder.getBridgeHost();
        this.contextHolder = engineBuilder.getEventChannel();
        this.eventSink = engineBuilder.getAdRequestInfo();
        this.logger = engineBuilder.getDiagnosticLogger();
        this.timeSource = engineBuilder.getExtras();
    }

    /**
     * Dispatches straight to the given view without waiting on the engine future, unlike evaluate.
     */
    final AsyncResult evaluateOn(String str, JSONObject jSONObject, AdWebView adWebView) {
        return this.callDispatcher.dispatch(adWebView, str, jSONObject);
    }

    /**
     * Goes through registerHandler with the handler wrapped in an AttachTask that holds the weak
     * reference, so it is also dropped when no engine future exists.
     */
    public final void attachWeakInterface(
            WeakReference weakReference,
            String str,
            JsInterfaceHandler jsInterfaceHandler
    ) {
        registerHandler(
                str, new AttachTask(this, weakReference, str, jsInterfaceHandler, null));
    }

    final BridgeHost getBridgeHost() {
        return this.bridgeHost;
    }

    final EventChannel getContextHolder() {
        return this.contextHolder;
    }

    /**
     * Queues the destroy callback behind the current future and clears the field at once, so calls
     * made afterwards are ignored even before the callback runs; a second destroy is a no-op.
     */
    public final synchronized void destroy() {
        AsyncResult listenableFuture = this.engineFuture;
        if (listenableFuture == null) {
            return;
        }
        AsyncResults.addCallback(
                listenableFuture, new DestroyCallback(this), this.executor);
        this.engineFuture = null;
    }

    /**
     * The queued task is built with the fixed name "sendMessageToNativeJs" and the given map.
     */
    public final synchronized void sendMessage(String str, Map map) {
        AsyncResult listenableFuture = this.engineFuture;
        if (listenableFuture == null) {
            return;
        }
        AsyncResults.addCallback(
                listenableFuture, new SendMessageTask(this, "sendMessageToNativeJs", map),
                this.executor);
    }

    final ResponseSink getResponseSink() {
        return this.responseSink;
    }

    final AdRequestInfo getEventSink() {
        return this.eventSink;
    }

    /**
     * Queues a HandlerTask on the engine future; when no future exists nothing is queued, so a
     * handler added before initialization is not kept.
     */
    public final synchronized void addHandler(
            String str,
            JsInterfaceHandler jsInterfaceHandler
    ) {
        AsyncResult listenableFuture = this.engineFuture;
        if (listenableFuture == null) {
            return;
        }
        AsyncResults.addCallback(
                listenableFuture, new HandlerTask(this, str, jsInterfaceHandler), this.executor);
    }

    /**
     * Registers the call dispatcher under "/result" first, so results from the page reach the
     * futures that evaluate returns. Then configures the session builder with the response sink in
     * four listener slots, plus the bridge host, event channel and request info, and returns the
     * same view.
     */
    final AdWebView prepareSession(AdWebView recordStore) {
        recordStore.registerHandler("/result", this.callDispatcher);
        SessionBuilder sessionBuilder = recordStore.getSessionBuilder();
        RequestParams requestParams = new RequestParams(this.context, null, null);
        BridgeHost bridgeHost = this.bridgeHost;
        EventChannel eventBus = this.contextHolder;
        AdRequestInfo eventSink = this.eventSink;
        ResponseSink responseSink = this.responseSink;
        sessionBuilder.configure(
                null,
                responseSink,
                responseSink,
                responseSink,
                responseSink,
                false,
                null,
                requestParams,
                null,
                null,
                bridgeHost,
                eventBus,
                eventSink,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        return recordStore;
    }

    /**
     * Queues an UpdateCallback for the name and handler; attachWeakInterface also arrives here.
     */
    public final synchronized void registerHandler(
            String str,
            JsInterfaceHandler jsInterfaceHandler
    ) {
        AsyncResult listenableFuture = this.engineFuture;
        if (listenableFuture == null) {
            return;
        }
        AsyncResults.addCallback(
                listenableFuture, new UpdateCallback(this, str, jsInterfaceHandler),
                this.executor);
    }

    /**
     * Builds the engine from the configured NATIVE_ENGINE_PARAM value and the builder's
     * collaborators. It then stores the future as transformed by InitCallback, which is what later
     * queued tasks receive. The stored future is tracked under the
     * "NativeJavascriptExecutor.initializeEngine" label.
     */
    public final synchronized void initializeEngine() {
        ConfigKey configKey = AdConfigFlags.NATIVE_ENGINE_PARAM;
        String configValue = (String) ConfigStore.getInstance().get(configKey);
        ContextHolder contextHolder = this.engineConfig;
        SessionStore2 sessionStore2 = this.sessionStore;
        DiagnosticLogger diagnosticLogger = this.logger;
        Context context = this.context;
        Extras extras = this.timeSource;
        AsyncResult engine =
                EngineFactory2.create(context, this.versionInfo, configValue, contextHolder, sessionStore2, diagnosticLogger, extras, this.eventSink);
        this.engineFuture = AsyncResults.transform(engine, new InitCallback(this), this.executor);
        Checks3.track(
                this.engineFuture, "NativeJavascriptExecutor.initializeEngine");
    }

    /**
     * Queues a ResponseConsumer carrying the config, metadata and callback; with no engine the
     * callback is never reached from here.
     */
    public final synchronized void dispatchEvent(
            DeferredConfig deferredConfig,
            EventMeta eventMeta,
            EventCallback eventCallback
    ) {
        AsyncResult listenableFuture = this.engineFuture;
        if (listenableFuture == null) {
            return;
        }
        AsyncResults.addCallback(
                listenableFuture, new ResponseConsumer(this, deferredConfig, eventMeta, eventCallback),
                this.executor);
    }

    /**
     * Returns an already completed future of null when there is no engine. Otherwise it chains the
     * dispatch onto the resolved engine, cast to AdWebView, so the returned future completes with
     * the dispatcher's result.
     */
    public final synchronized AsyncResult evaluate(String str, JSONObject jSONObject) {
        AsyncResult listenableFuture = this.engineFuture;
        if (listenableFuture == null) {
            return AsyncResults.immediate(null);
        }
        return AsyncResults.transformAsync(
                listenableFuture, (engine -> {
                    return this.callDispatcher.dispatch((AdWebView) engine, str, jSONObject);
                }), this.executor);
    }
}
