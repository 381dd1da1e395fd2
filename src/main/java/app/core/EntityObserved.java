package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method-only marker listing observed entity classes; class retention hides it from runtime
 * reflection.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionPolicy2.BINARY)
@KotlinTarget(allowedTargets = {AnnotationTarget2.FUNCTION})
public @interface EntityObserved {
    Class<?>[] observedEntities() default {};
}
