package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type whose instances do not change after construction (containerOf names the type parameters that must be immutable too), or a constant field.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Immutable {
    String[] containerOf() default {};
}
