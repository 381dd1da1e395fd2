/*
 * Declares an annotation for class-level types. It is kept in class files but not visible through
 * reflection at runtime, and it carries the SinceVersion and ApiMarker annotations.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@SinceVersion(version = "1.8")
@ApiMarker
public @interface Hidden {}
