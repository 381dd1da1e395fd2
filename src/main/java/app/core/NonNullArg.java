package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that is never null (parameters, returns, fields); read by tools only.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullArg {
}
