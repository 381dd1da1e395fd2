package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type whose instances do not change after construction.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Immutable2 {
}
