package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an annotation type whose uses appear in generated documentation.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DocumentedMarker {
}
