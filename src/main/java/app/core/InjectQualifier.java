/*
 * Dependency-injection qualifier annotation, kept at runtime so it can be read by reflection.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface InjectQualifier {
}
