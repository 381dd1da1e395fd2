/*
 * Stateless singleton whose zza returns the same constant string on every call.
 */
package app.core;

import app.core.s5h;

final class VersionProvider implements s5h {

    static final VersionProvider INSTANCE = new VersionProvider();

    private VersionProvider() {
    }

    @Override
    public final Object zza() {
        return "a.1.5.2-google_20241009";
    }
}
