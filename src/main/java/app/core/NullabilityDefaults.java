/*
 * An empty class annotated so that parameters default to nonnull.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NullabilityDefaults {
}
