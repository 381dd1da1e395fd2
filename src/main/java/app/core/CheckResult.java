package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that may be null (reactive operators and their values); read by tools only.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CheckResult {
}
