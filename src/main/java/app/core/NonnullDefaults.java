package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Treats parameters as non-null by default.
 */
@ParametersAreNonnullByDefault
@Internal
interface NonnullDefaults { }
