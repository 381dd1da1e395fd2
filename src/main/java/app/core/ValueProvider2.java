/*
 * Provider interface that also exposes a factory, which serves both as a provider factory and as a
 * callback taking Unit.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public interface ValueProvider2<V> extends BaseProvider<V> {

    @NotNull
    ValueProviderFactory<V> getFactory();

    public interface ValueProviderFactory<V> extends BaseProvider.Factory<V>, ValueCallback<Unit> {
    }
}
