package app.core;

import android.os.Bundle;

final class BundleSessionStore implements LogWriter {
    private final Bundle bundle;

    BundleSessionStore(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void write(String sessionToken) {
        // Reading the field makes sure the token class is initialized first.
        int mode = SessionTokens.mode;
        // Stores the token under "sessionToken", replacing any earlier value in the bundle.
        this.bundle.putString("sessionToken", sessionToken);
    }
}
