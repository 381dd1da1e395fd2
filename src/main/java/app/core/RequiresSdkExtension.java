package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated code needs the given SDK extension at the given version or higher.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RequiresSdkExtension {
    int extension();

    int version();
}
