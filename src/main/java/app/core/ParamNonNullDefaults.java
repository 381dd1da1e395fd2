/*
 * An empty interface carrying JSR-305 non-null-by-default parameters and TypeMarker.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TypeMarker
interface ParamNonNullDefaults {
}
