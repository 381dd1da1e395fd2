package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an annotation class whose uses are recorded in class files.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AnnotationFlag {
}
