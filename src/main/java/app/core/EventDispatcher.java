/*
 * Schedules events away from the caller's thread. schedule hands the work to the injected
 * executor. On that thread the target's backend is looked up, the backend decorates the event, and
 * the event is written and an upload requested inside the SyncGuard critical section. The callback
 * learns the outcome through onSchedule: null after the event is stored, or an exception
 * otherwise.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

public class EventDispatcher implements EventScheduler {

    /**
     * The logger takes its name from DefaultEventScheduler, so messages from this class appear
     * under that name.
     */
    private static final Logger LOGGER = Logger.getLogger(DefaultEventScheduler.class.getName());
    private final Executor executor;
    private final BackendRegistry registry;
    private final EventStore eventWriter;
    private final UploadScheduler eventStore;
    private final SyncGuard scheduler;

    @Inject
    public EventDispatcher(
            Executor executor, BackendRegistry registry, UploadScheduler eventStore,
            EventStore eventWriter, SyncGuard scheduler) {
        this.executor = executor;
        this.registry = registry;
        this.eventStore = eventStore;
        this.eventWriter = eventWriter;
        this.scheduler = scheduler;
    }

    @Override
    public void schedule(TransportTarget target, EventRecord event, ScheduleCallback callback) {
        // Pushing async!
        this.executor.execute(() -> {
            dispatchEvent(target, callback, event);
        });
    }

    private void dispatchEvent(
            TransportTarget target, ScheduleCallback callback, EventRecord event) {

        try {
            Backend transportBackend = this.registry.get(
                    target.getBackendName());
            // An unknown backend name is passed to the callback as an IllegalArgumentException
            // instead of being thrown, because the executor thread has no caller to catch it.
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered", target.getBackendName());
                LOGGER.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
                return;
            }

            EventRecord transportField = transportBackend.decorate(event);

            // The write and the upload request run together under SyncGuard. Success is reported
            // to the callback only after this call returns without throwing.
            this.scheduler.runCriticalSection(() -> persistEvent(target, transportField));
            callback.onSchedule(null);
        } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }

    private Object persistEvent(TransportTarget target, EventRecord event) {
        // The event is written to the EventStore before the upload is requested, so a scheduled
        // upload for this target comes after the event is stored.
        this.eventWriter.persist(target, event);
        this.eventStore.schedule(target, 1);
        return null;
    }
}
