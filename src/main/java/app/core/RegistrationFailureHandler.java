package app.core;

import androidx.annotation.Nullable;

/**
 * Logs that no handler for breadcrumbs events could be registered.
 */
public class RegistrationFailureHandler implements RegistrationCallback {

    @Override
    public void onFailure(@Nullable RegistrationOptions registrationOptions) {
        // Only logs; the options argument may be null and is not read.
        Logger2.getInstance().error("Could not register handler for breadcrumbs events.");
    }
}
