package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a builder call whose returned builder may be ignored.
 */
@Retention(RetentionPolicy.CLASS)
public @interface BuilderMethod {
}
