/*
 * Marker annotation for functions and classes, declared with matching Java and Kotlin target and
 * retention. It is kept in class files but cannot be read through reflection at runtime.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS}
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ScopedApi {
}
