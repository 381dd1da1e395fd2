/*
 * Abstract delegate with bind, refresh, release and unbind operations, plus a factory that returns
 * a ViewDelegateImpl.
 */
package app.core;

import android.view.View;

import java.util.UUID;

public abstract class ViewDelegate {
    /**
     * Logger6.checkInitialized runs before construction, and each delegate is given a fresh random
     * UUID string.
     */
    public static ViewDelegate create(ViewHost host, ViewListener listener) {
        Logger6.checkInitialized();
        return new ViewDelegateImpl(host, listener, UUID.randomUUID().toString());
    }

    public abstract void bind(View view, ViewState viewState, @Nullable2 String sessionId);

    public abstract void refresh();

    public abstract void release();

    public abstract void unbind(@Nullable2 View view);
}
