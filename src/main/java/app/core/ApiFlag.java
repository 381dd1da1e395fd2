package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an annotation class that belongs to the public API.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ApiFlag {
}
