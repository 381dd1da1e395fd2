package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field whose array or collection size is fixed at construction.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Sized {
}
