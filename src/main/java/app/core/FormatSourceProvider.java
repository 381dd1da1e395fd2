/*
 * Supplier that makes a new FormatSource on every get call, first taking the Application from the
 * injected provider.
 */
package app.core;

import android.app.Application;

public final class FormatSourceProvider implements Supplier {
    private final ObjectProvider applicationProvider;

    public FormatSourceProvider(ObjectProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // The cast requires the wrapped provider to yield an Application.
        Application application = (Application)this.applicationProvider.get();
        return new FormatSource(application);
    }
}
