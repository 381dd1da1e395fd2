package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an annotation class that is experimental API.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalRetainedApi {
}
