package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not readable by reflection at runtime. Use triggers a deprecation
 * warning.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@KotlinRetention(RetentionPolicy2.BINARY)
@KotlinTarget(allowedTargets = {TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.PROPERTY_GETTER, TargetKind.CLASS})
@KotlinDeprecated(level = KotlinDeprecated.Level.WARNING)
public @interface PreviewApi2 {
}
