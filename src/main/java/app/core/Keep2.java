package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration that shrinkers must keep.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Keep2 {
}
