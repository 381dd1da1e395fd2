package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the lock that guards the annotated field or method.
 */
@Retention(RetentionPolicy.CLASS)
public @interface LockedBy {
    String value();
}
