package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

/** Meta-annotation that may only be placed on other annotations. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@Marker
@AllowedTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Experimental
public @interface MarkerAnnotation {}
