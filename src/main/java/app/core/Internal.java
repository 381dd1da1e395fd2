package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API that is internal to the library.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
