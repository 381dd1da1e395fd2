package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values in the annotated type are non-null unless marked otherwise.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullByDefault {
}
