/*
 * Marker annotation for fields only, kept at source retention for both Java and Kotlin, so it is
 * dropped at compile time and cannot be read by reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@AppliesTo(allowedTargets = AnnotationTarget.FIELD)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface SourceFieldMarker {
}
