/*
 * Supplies a new random UUID string on each get call through one shared instance, after first
 * calling Analytics.ensureInitialized.
 */
package app.core;

import java.util.UUID;

public final class UuidProvider implements Provider4 {
    public static UuidProvider create() {
        return UuidProviderHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        Analytics.ensureInitialized();
        String uuidString = UUID.randomUUID().toString();
        Preconditions3.checkNotNull(uuidString);
        return uuidString;
    }
}
