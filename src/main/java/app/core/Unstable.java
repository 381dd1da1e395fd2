package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API that may change in later versions.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Unstable {
}
