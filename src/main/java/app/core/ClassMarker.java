package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class for tools; carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ClassMarker {
}
