package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kotlin source-map (SMAP) text of the class, kept in the class file.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DebugSourceMap {
    String[] value();
}
