/*
 * Wraps an ad error or a string, either of which may be null, into an event and dispatches it.
 * Both methods synchronize on the registry.
 */
package app.core;

import java.util.Set;

public final class ListenerRegistry extends ListenerDispatcher {
    ListenerRegistry(Set set) {
        super(set);
    }

    public final synchronized void addHandlerListener(@Nullable2 AdError adError) {
        dispatch(new AdErrorEvent(adError));
    }

    public final synchronized void addStringListener(@Nullable2 String str) {
        dispatch(new StringEvent(str));
    }
}
