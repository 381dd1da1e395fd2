package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member kept visible for callers outside its declaring class.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Exposed {
}
