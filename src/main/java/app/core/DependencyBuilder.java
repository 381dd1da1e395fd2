/*
 * Builds an AppComponent through a fluent builder that collects a Context and a RemoteCallback2,
 * then passes both with the parent module to AppComponentImpl. Both setters reject null with a
 * NullPointerException, and each returns the builder so calls can be chained.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

final class DependencyBuilder implements ComponentBuilder {
    private final ParentComponent module;
    private Context context;
    private RemoteCallback2 config;

    DependencyBuilder(ParentComponent module, byte[] marker) {
        this.module = module;
    }

    @Override
    public final ComponentBuilder setConfig(RemoteCallback2 config) {
        Objects.requireNonNull(config);
        this.config = config;
        return this;
    }

    @Override
    public final ComponentBuilder setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
        return this;
    }

    @Override
    public final AppComponent build() {
        // setContext and setConfig must both have been called before build; each is checked with
        // Preconditions3.checkSet before the component is constructed.
        Preconditions3.checkSet(this.context, Context.class);
        Preconditions3.checkSet(this.config, RemoteCallback2.class);
        return new AppComponentImpl(this.module, this.context, this.config);
    }
}
