package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated code runs only on the given Android API level or higher.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ApiLevel {
    int value() default 1;

    int api() default 1;
}
