package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Element types in the annotated package or class are non-null unless marked otherwise.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ElementsNonNullByDefault {
}
