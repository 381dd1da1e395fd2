package app.core;

import android.content.Context;

public final class ServiceFactory {
    static {
        // Reading the field makes sure Service.Provider is initialized
        Service.Provider provider = Service.Provider.DEFAULT;
    }

    /**
     * Each call returns a new provider; nothing is cached here.
     */
    public static Service.Provider createProvider(Context context) {
        return new ContextServiceProvider(context);
    }
}
