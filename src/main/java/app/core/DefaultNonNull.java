/*
 * Marker type carrying the parameters-non-null-by-default annotation.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@Internal
interface DefaultNonNull {
}
