/*
 * Defines a memberless marker annotation that carries an opt-in requirement at ERROR level. It can
 * be placed on types, fields, methods, parameters, constructors, local variables and annotation
 * types.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * CLASS retention keeps the marker in class files but not for reflection at run time; the Kotlin
 * target list also admits properties, accessors and type aliases.
 */
@Retention(RetentionPolicy.CLASS)
@Documented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
        allowedTargets = {
                AnnotationTarget.CLASS,
                AnnotationTarget.ANNOTATION_CLASS,
                AnnotationTarget.PROPERTY,
                AnnotationTarget.FIELD,
                AnnotationTarget.LOCAL_VARIABLE,
                AnnotationTarget.VALUE_PARAMETER,
                AnnotationTarget.CONSTRUCTOR,
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY_GETTER,
                AnnotationTarget.PROPERTY_SETTER,
                AnnotationTarget.TYPEALIAS
        }
)
@Keep2
@OptInRequirement(level = OptInRequirement.Level.ERROR)
@AvailableSince(version = "1.4")
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
public @interface ApiStabilityMarker {
}
