package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type or member that is left out of translated (non-JVM) builds.
 */
@Retention(RetentionPolicy.CLASS)
public @interface GwtExcluded {
}
