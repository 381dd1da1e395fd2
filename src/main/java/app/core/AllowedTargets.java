package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

/**
 * Specifies the allowed targets for an annotation class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@AllowedTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@DocumentedMarker
public @interface AllowedTargets {
    /** The allowed targets for the annotated annotation class. */
    TargetKind[] allowedTargets();
}
