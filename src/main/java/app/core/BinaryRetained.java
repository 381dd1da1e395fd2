package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible by reflection at run time; classes only.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@KotlinRetention(KotlinAnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = KotlinAnnotationTarget.CLASS)
public @interface BinaryRetained {
}
