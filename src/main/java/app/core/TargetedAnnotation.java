package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker kept in class files but not visible to runtime reflection. Its Java and Kotlin targets
 * are declared to match.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE })
@KotlinRetention(RetentionPolicy2.BINARY)
@KotlinTarget(allowedTargets = {AnnotationTarget2.FUNCTION, AnnotationTarget2.PROPERTY_GETTER, AnnotationTarget2.PROPERTY_SETTER, AnnotationTarget2.CONSTRUCTOR, AnnotationTarget2.ANNOTATION_CLASS, AnnotationTarget2.CLASS, AnnotationTarget2.VALUE_PARAMETER})
@Keep2
public @interface TargetedAnnotation {
}
