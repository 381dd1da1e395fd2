package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that may be null (parameters, returns, fields); read by tools only.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NullableValue {
}
