/*
 * Tracks the current state of a template operation and fans out each change. publish writes the
 * value into a StateFlow for collectors and then calls each registered listener. addListener
 * registers a listener, replays the current state to it at once, and returns a Subscription that
 * removes it. Listeners sit in a copy-on-write set, so duplicates are ignored and publishing
 * iterates over a snapshot.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nTemplateOperationContract.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateOperationContract.kt\ncom/soltara/wtemplate/editor/TemplateOperationMonitor\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,74:1\n1863#2:75\n1864#2:77\n1#3:76\n*S KotlinDebug\n*F\n+ 1 TemplateOperationContract.kt\ncom/soltara/wtemplate/editor/TemplateOperationMonitor\n*L\n71#1:75\n71#1:77\n*E\n")
public final class TemplateOperationMonitor {

    @NotNull
    private final CopyOnWriteArraySet<OperationListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Starts at Idle, so a listener added before any publish receives Idle.
     */
    @NotNull
    private final MutableStateFlow<OperationState> _state = StateFlowKt.MutableStateFlow(OperationState.Idle.INSTANCE);

    @NotNull
    private final StateFlow<OperationState> state = FlowKt.asStateFlow(this._state);

    private static final void removeListener(TemplateOperationMonitor monitor, OperationListener listener) {
        monitor.listeners.remove(listener);
    }

    @NotNull
    public final Subscription addListener(@NotNull OperationListener listener) {
        this.listeners.add(listener);
        listener.onStateChanged(this.state.getValue());
        TemplateOperationMonitor monitor = this;
        // Unsubscribing twice is harmless, since removing an absent listener changes nothing.
        return () -> removeListener(monitor, listener);
    }

    public final void publish(@NotNull OperationState value) {
        // The flow is updated before the listeners run, so a listener reading getState sees the
        // new value.
        this._state.setValue(value);
        // A failing listener must not stop the others from being notified
        for (OperationListener it : this.listeners) {
            try {
                it.onStateChanged(value);
            } catch (Throwable th) {
            }
        }
    }

    @NotNull
    public final StateFlow<OperationState> getState() {
        return this.state;
    }
}
