package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Records the qualifier annotations of a generated provider.
 */
@Retention(RetentionPolicy.CLASS)
public @interface QualifierMetadata {
    String[] value();
}
