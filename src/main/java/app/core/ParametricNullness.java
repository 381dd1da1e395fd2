package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a use of a type variable whose nullness follows its type argument.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ParametricNullness {
}
