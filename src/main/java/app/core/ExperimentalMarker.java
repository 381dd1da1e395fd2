/*
 * Declares an annotation that names one or more marker annotation classes. It is kept in class
 * files but not at runtime, and it can be placed on types, methods, constructors, parameters and
 * locals, plus Kotlin properties, accessors, files and type aliases. Its Obsolete note points
 * users to androidx.annotation.OptIn.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FILE, AnnotationTarget.TYPEALIAS})
@Obsolete(message = "This annotation has been replaced by `@OptIn`", replaceWith = @Replacement(expression = "OptIn", imports = {"androidx.annotation.OptIn"}))
public @interface ExperimentalMarker {
    // Required, with no default, so every use must list at least the array of marker classes.
    Class<? extends Annotation>[] markerClass();
}
