/*
 * Supplies a Set on each get call. It reads a TaskConfig from the spec provider, takes the
 * executor from ExecutorRegistry, passes both to SetProvider2.provide and checks the result with
 * Preconditions3.checkNotNull before returning it; this class caches nothing.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetSupplier2 implements Provider4 {
    private final SetProvider2 setProvider;
    private final Provider7 spec;

    private SetSupplier2(SetProvider2 setProvider, Provider7 spec, Provider7 taskProvider) {
        this.setProvider = setProvider;
        this.spec = spec;
    }

    public static Set provideSet(SetProvider2 spec, TaskConfig taskProvider, Executor bridgeClass) {
        Set provide = SetProvider2.provide(taskProvider, bridgeClass);
        Preconditions3.checkNotNull(provide);
        return provide;
    }

    public static SetSupplier2 create(SetProvider2 setProvider, Provider7 spec, Provider7 taskProvider) {
        return new SetSupplier2(setProvider, spec, taskProvider);
    }

    @Override
    public final Object get() {
        TaskConfig taskProvider = (TaskConfig) this.spec.get();
        CallableRunner2 bridgeClass = ExecutorRegistry.executor();
        return provideSet(this.setProvider, taskProvider, bridgeClass);
    }
}
