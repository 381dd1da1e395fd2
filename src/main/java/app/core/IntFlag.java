package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that carries a flag or colour value.
 */
@Retention(RetentionPolicy.CLASS)
public @interface IntFlag {
}
