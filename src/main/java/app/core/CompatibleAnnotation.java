package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type that is usable from translated (non-JVM) builds.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CompatibleAnnotation {
    boolean serializable() default false;

    boolean emulated() default false;
}
