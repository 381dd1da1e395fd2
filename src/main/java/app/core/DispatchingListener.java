/*
 * Asks the registry whether the map should be dispatched and, if so, queues a DeferredRunnable
 * wrapping this listener on the registry's executor. The incoming object is not read.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

final class DispatchingListener implements ValueHolder {
	final ActiveViewRegistry delegate;

	DispatchingListener(ActiveViewRegistry activeViewRegistry) {
		this.delegate = (ActiveViewRegistry) Objects.requireNonNull(activeViewRegistry);
	}

	@Override
	public final void accept(Object paramObject, Map map) {
		ActiveViewRegistry activeViewRegistry = this.delegate;
		if (!activeViewRegistry.shouldDispatch(map)) {
			return;
		}
		DeferredRunnable deferredRunnable = new DeferredRunnable(this);
		activeViewRegistry.getExecutor().execute(deferredRunnable);
	}
}
