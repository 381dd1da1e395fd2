package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Records the scope annotation of a generated provider.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ScopeMetadata {
    String value();
}
