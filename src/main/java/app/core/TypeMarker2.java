/*
 * Marker annotation for classes. Its source retention means the compiler discards it. The Kotlin
 * meta-annotations repeat the same retention and class-only target.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@RetentionMeta(AnnotationRetention.SOURCE)
@TargetMeta(allowedTargets = AnnotationTarget.CLASS)
@DocumentedMeta
@SinceVersion(version = "1.5")
public @interface TypeMarker2
{
}
