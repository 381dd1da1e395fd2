/*
 * Annotation that records the versions at which a declaration's deprecation became a warning, an
 * error or hidden; each value defaults to an empty string.
 */
package app.core

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.TYPEALIAS
)
@MustBeDocumented
@SinceKotlin("1.4")
annotation class DeprecatedSince(val warningSince: String = "", val errorSince: String = "", val hiddenSince: String = "")
