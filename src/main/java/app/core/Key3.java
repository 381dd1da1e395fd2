package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a key or value type parameter use that may hold null when the type argument allows it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Key3 {
}
