/*
 * Each time a view is attached to a window, this listener forwards the view and a fixed owner to
 * the dispatcher with code 10. Detaching does nothing.
 */
package app.core;

import android.view.View;

import java.util.Objects;

final class ViewAttachCallback implements View.OnAttachStateChangeListener {
    final ViewDispatcher dispatcher;
    final ViewOwner attachedOwner;

    ViewAttachCallback(ViewDispatcher diagCollector, ViewOwner owner) {
        this.attachedOwner = owner;
        // A null dispatcher makes construction throw NullPointerException, while a null owner is
        // accepted.
        this.dispatcher = Objects.requireNonNull(diagCollector);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewOwner owner = this.attachedOwner;
        this.dispatcher.dispatch(view, owner, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
