package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Records the library version that introduced the declaration.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Since {
    String version();
}
