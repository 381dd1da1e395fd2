/*
 * Declares a marker annotation with no members that applies to types. Its Java and Kotlin
 * retention are both source-only, so it is dropped at compilation and cannot be read by
 * reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

@SinceVersion(
        version = "2.0"
)
@kotlin.annotation.Target(
        allowedTargets = KotlinTargetKind.CLASS
)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface SourceRetainedMarker {
}
