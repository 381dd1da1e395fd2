/*
 * Dagger factory that keeps one Provider for the TaskSource and one for the CoroutineContext. Each
 * get() asks both providers for a value and passes the pair to newInstance, which constructs a new
 * runner. The class stores no runner of its own, and the static create and newInstance let callers
 * build the factory or a runner directly.
 */
package app.core;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata("com.google.firebase.annotations.concurrent.Background")
@ScopeMetadata("javax.inject.Singleton")
public final class BackgroundTaskRunnerFactory implements TypedProvider<BackgroundTaskRunner> {
    private final Provider<TaskSource> sourceProvider;
    private final Provider<CoroutineContext> contextProvider;

    public BackgroundTaskRunnerFactory(Provider<TaskSource> provider, Provider<CoroutineContext> provider2) {
        this.sourceProvider = provider;
        this.contextProvider = provider2;
    }

    public static BackgroundTaskRunnerFactory create(Provider<TaskSource> provider, Provider<CoroutineContext> provider2) {
        return new BackgroundTaskRunnerFactory(provider, provider2);
    }

    public static BackgroundTaskRunner newInstance(TaskSource source, CoroutineContext coroutineContext2) {
        return new BackgroundTaskRunner(source, coroutineContext2);
    }

    @Override
    public BackgroundTaskRunner get() {
        return newInstance(this.sourceProvider.get(), this.contextProvider.get());
    }
}
