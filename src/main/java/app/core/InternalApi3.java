package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker for classes only. It is recorded in class files but not kept at runtime.
 */
@KotlinTarget(
   allowedTargets = {AnnotationTarget2.CLASS}
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@KotlinRetention(RetentionPolicy2.BINARY)
public @interface InternalApi3 {
}
