/*
 * Keeps one ActiveViewState up to date from lifecycle, size and context callbacks. After each
 * change it turns that state into JSON and sends it both to every added AdWebView, through
 * executor tasks, and to the "google.afma.activeView.handleUpdate" JS call. Updates go out only
 * after onStart has registered the tracker with the ActiveViewRegistry and before destroy or
 * onAttach has run. State edits made outside that window are kept in the state object and show up
 * in the next update that is sent. The mutating methods are synchronized on the instance, so a
 * state edit and the snapshot built from it don't interleave.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ActiveViewTracker implements LifecycleListener, ContextCallbacks, ActionListener, AdAppEventListener {
    private final ActiveViewParams buildParams;
    private final Clock clock;
    private final JsCaller jsCall;
    private final Executor executor;
    private final ActiveViewRegistry tracker;
    /**
     * Weakly held object whose clearing shuts the tracker down. It starts out pointing at the
     * tracker itself, and setViewReference replaces it.
     */
    private WeakReference viewReference;
    private final Set listeners = new HashSet();
    /**
     * Flips once from false to true in onStart, so registration and the first update happen a
     * single time even if onStart is called again.
     */
    private final AtomicBoolean attached = new AtomicBoolean(false);
    private final ActiveViewState state = new ActiveViewState();
    /**
     * Once true, updateActiveView sends nothing more, and no method sets it back to false.
     */
    private boolean destroyed = false;

    public ActiveViewTracker(JsCallerFactory jsCallerFactory, ActiveViewParams activeViewParams, Executor executor, ActiveViewRegistry activeViewRegistry, Clock clock) {
        this.tracker = activeViewRegistry;
        ActiveViewEvent activeViewEvent = ActiveViewEvents.UPDATE;
        this.jsCall = jsCallerFactory.create("google.afma.activeView.handleUpdate", activeViewEvent, activeViewEvent);
        this.buildParams = activeViewParams;
        this.executor = executor;
        this.viewReference = new WeakReference(this);
        this.clock = clock;
    }

    /**
     * Untracks each added web view and then clears the registry, but leaves the listeners set
     * itself unchanged.
     */
    private final void removeAllListeners() {
        for (AdWebView adWebView : (Set<AdWebView>) this.listeners) {
            this.tracker.untrack(adWebView);
        }
        this.tracker.clear();
    }

    @Override
    public final synchronized void onAdSizeChanged(AdSizeInfo sizeInfo) {
        ActiveViewState activeViewState = this.state;
        activeViewState.width = sizeInfo.width;
        activeViewState.sizeInfo = sizeInfo;
        updateActiveView();
    }

    @Override
    public final synchronized void onAttach(@Nullable2 Context context) {
        ActiveViewState activeViewState = this.state;
        // The trigger marker is set before the last update, so that final JSON carries it.
        // Listeners are dropped only afterwards, so they still receive it.
        activeViewState.trigger = "u";
        updateActiveView();
        removeAllListeners();
        this.destroyed = true;
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final synchronized void onCreate(@Nullable2 Context context) {
        this.state.foreground = false;
        updateActiveView();
    }

    @Override
    public final synchronized void onDestroy(@Nullable2 Context context) {
        this.state.foreground = true;
        updateActiveView();
    }

    public final synchronized void destroy() {
        removeAllListeners();
        this.destroyed = true;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onIndexChanged(int index) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final synchronized void onRefresh() {
        this.state.foreground = true;
        updateActiveView();
    }

    @Override
    public final void onSelect() {
    }

    @Override
    public final synchronized void onStart() {
        if (this.attached.compareAndSet(false, true)) {
            // Registration comes before the update so the registry knows this tracker by the time
            // the first JSON goes out.
            this.tracker.register(this);
            updateActiveView();
        }
    }

    @Override
    public final synchronized void onStop() {
        this.state.foreground = false;
        updateActiveView();
    }

    /**
     * If the new referent is later collected, the next updateActiveView call runs destroy().
     */
    public final void setViewReference(Object obj) {
        this.viewReference = new WeakReference(obj);
    }

    public final synchronized void addListener(AdWebView adWebView) {
        this.listeners.add(adWebView);
        this.tracker.track(adWebView);
    }

    public final synchronized void updateActiveView() {
        // A cleared weak reference sends control to the else branch, which tears the tracker down
        // instead of reporting.
        if (this.viewReference.get() != null) {
            if (!this.destroyed && this.attached.get()) {
                try {
                    ActiveViewState activeViewState = this.state;
                    // Stamps the snapshot with elapsed realtime from the injected Clock, so each
                    // update carries the time it was built.
                    activeViewState.timestamp = this.clock.elapsedRealtime();
                    // One JSON object is built per update, and the same instance is handed to
                    // every web view task and to the JS call.
                    JSONObject buildParams = this.buildParams.buildParams(activeViewState);
                    for (AdWebView adWebView : (Set<AdWebView>) this.listeners) {
                        // Each web view gets its own executor task, so delivery may happen after
                        // this method returns.
                        this.executor.execute(new ActiveViewJsonTask(buildParams, adWebView));
                    }
                    Tracing.trace(this.jsCall.call(buildParams), "ActiveViewListener.callActiveViewJs");
                } catch (Exception e) {
                    Logger.error("Failed to call ActiveViewJS", e);
                }
            }
        } else {
            destroy();
        }
    }

    @Override
    public final void onAdReceived() {
    }
}
