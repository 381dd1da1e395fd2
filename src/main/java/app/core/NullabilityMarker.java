/*
 * Package marker interface whose annotations make parameters non-null by default.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@NullabilityDefault
interface NullabilityMarker {
    
}
