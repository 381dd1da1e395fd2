/*
 * Turns a view becoming available into a request: the components' config creates one from the
 * stored metadata, config, view and view state, and the result listener receives it. Resume and
 * pause events are ignored.
 */
package app.core;

import android.view.View;

import java.util.Objects;

final class ViewActionListener implements ViewEventListener {
    final AdMetadata adMetadata;
    final RendererComponents components;
    final AdConfig config;
    final ResultListener listener;
    final ViewState viewState;

    ViewActionListener(RendererComponents components, ResultListener listener, AdMetadata adMetadata, AdConfig config, ViewState viewState) {
        this.listener = listener;
        this.adMetadata = adMetadata;
        this.config = config;
        this.viewState = viewState;
        // Only components is null-checked; the other arguments are stored as given and may be
        // null.
        Objects.requireNonNull(components);
        this.components = components;
    }

    @Override // app.core.ViewEventListener
    public final void onViewAvailable(View view) {
        // Runs on every availability event, so each call creates and delivers a new request.
        this.listener.onResult(this.components.getConfig().createRequest(this.adMetadata, this.config, view, this.viewState));
    }

    @Override // app.core.ViewEventListener
    public final void onViewResumed() {
    }

    @Override // app.core.ViewEventListener
    public final void onViewPaused() {
    }
}
