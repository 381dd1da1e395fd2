package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a call whose result the caller should use.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CheckReturn {
}
