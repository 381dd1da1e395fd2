package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention: the marker is dropped at compile time and cannot be seen through reflection at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE})
@KotlinRetention(RetentionPolicy2.SOURCE)
@KotlinTarget(allowedTargets = {AnnotationTarget2.ANNOTATION_CLASS, AnnotationTarget2.CLASS, AnnotationTarget2.FUNCTION, AnnotationTarget2.PROPERTY_GETTER, AnnotationTarget2.PROPERTY_SETTER, AnnotationTarget2.VALUE_PARAMETER, AnnotationTarget2.FIELD})
public @interface TargetedSourceAnnotation {
}
