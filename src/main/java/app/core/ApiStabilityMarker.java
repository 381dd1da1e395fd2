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

/**
 * CLASS retention keeps the marker in class files but not for reflection at run time; the Kotlin
 * target list also admits properties, accessors and type aliases.
 */
@Retention(RetentionPolicy.CLASS)
@Documented
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(
        allowedTargets = {
                AnnotationTarget2.CLASS,
                AnnotationTarget2.ANNOTATION_CLASS,
                AnnotationTarget2.PROPERTY,
                AnnotationTarget2.FIELD,
                AnnotationTarget2.LOCAL_VARIABLE,
                AnnotationTarget2.VALUE_PARAMETER,
                AnnotationTarget2.CONSTRUCTOR,
                AnnotationTarget2.FUNCTION,
                AnnotationTarget2.PROPERTY_GETTER,
                AnnotationTarget2.PROPERTY_SETTER,
                AnnotationTarget2.TYPEALIAS
        }
)
@Keep2
@OptInRequirement(level = OptInRequirement.Level.ERROR)
@AvailableSince(version = "1.4")
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
public @interface ApiStabilityMarker {
}
