/*
 * Routes each posted event to every subscriber registered for the event's exact type, running each
 * delivery on that subscriber's own executor. Until dispatchQueuedEvents runs, posts are only
 * queued. That call drains the queue in order and sets it to null, which switches post to
 * immediate dispatch. Registration state sits in a map guarded by the bus's monitor, while
 * delivery iterates a concurrent per-type map outside the lock.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers events to the subscribers registered for their type, each on its own executor.
 * Events posted before {@link #dispatchQueuedEvents()} are queued.
 */
class EventBus implements EventPublisher, EventRegistrar
{
    /**
     * Default executor for subscribers registered without one.
     */
    private final Executor executor; // Saved in constructor

    @LockedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<Subscriber<Object>,Executor>> subscribersByType = new HashMap<>();

    /**
     * Null once queued events have been drained; non-null means posts are still being held.
     */
    @LockedBy("this")
    private Queue<Event<?>> eventQueue = new ArrayDeque<>();

    EventBus(Executor executor)
    {
    	this.executor = executor;
    }

    /**
     * Gets the current set of subscribers to this event. This set will be empty if there are no
     * subscribers.
     */
    private synchronized Set<Map.Entry<Subscriber<Object>,Executor>> getSubscribers(Event<?> event)
    {
        ConcurrentHashMap<Subscriber<Object>,Executor> map = subscribersByType.get(event.getType());
        // Returns the concurrent map's live entry view, so iteration after the lock is released
        // may see concurrent register or unregister calls without throwing.
        return map == null ? Collections.<Map.Entry<Subscriber<Object>,Executor>>emptySet() : map.entrySet();
    }

    @Override
    public void post(Event<?> event) {
        Intrinsics.checkNotNull(event);
        // Only lock while doing local queue work, release the lock before dispatching.
        synchronized (this) {
            if (this.eventQueue != null) {
                this.eventQueue.add(event);
                return;
            }

        }
        for (Map.Entry<Subscriber<Object>,Executor> entry : getSubscribers(event)) {
			entry.getValue().execute(() -> {
				EventBus.dispatch(entry, event);
			});
        }
    }

    void dispatchQueuedEvents() {
        Queue<Event<?>> events;
        synchronized (this) {
            if (this.eventQueue == null) {
                return;
            }
            events = this.eventQueue;
            // Nulling the field before re-posting makes each drained event skip the queue branch
            // and dispatch directly; a second call returns early.
            this.eventQueue = null;
        }
        for (Event<?> event : events) {
            post(event);
        }
    }

	@Override
	public <T> void register(Class<T> type, Subscriber<? super T> eventSubscriber) {
		register(type, executor, eventSubscriber);
	}
    
    @Override
    public synchronized <T> void register(Class<T> type, Executor executor, Subscriber<? super T> eventSubscriber) {
        Intrinsics.checkNotNull(type);
        Intrinsics.checkNotNull(eventSubscriber);
        Intrinsics.checkNotNull(executor);
        if (!subscribersByType.containsKey(type)) {
            subscribersByType.put(type, new ConcurrentHashMap<Subscriber<Object>,Executor>());
        }
        // Registering the same subscriber again for a type replaces its executor rather than
        // adding a second delivery.
        subscribersByType.get(type).put((Subscriber<Object>)eventSubscriber, executor);
    }

    @Override
    public synchronized <T> void unregister(Class<T> type, Subscriber<? super T> eventSubscriber) {
        Intrinsics.checkNotNull(type);
        Intrinsics.checkNotNull(eventSubscriber);
        if (!subscribersByType.containsKey(type)) {
            return;
        }
        ConcurrentHashMap<Subscriber<Object>,Executor> entryList = subscribersByType.get(type);
        entryList.remove(eventSubscriber);
        // Drops the type's map once empty, keeping getSubscribers on its empty-set path for types
        // with no subscribers.
        if (entryList.isEmpty()) {
            subscribersByType.remove(type);
        }
    }

    /**
     * Hands the event to the entry's subscriber.
     */
    private static void dispatch(Map.Entry<Subscriber<Object>,Executor> entry, Event<?> event)
    {
    	((Subscriber<Object>) entry.getKey()).handleEvent(event);
    }
	
}
