package app.core

/**
 * Marks API that callers must opt in to; using it without opting in is a compile error.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin("1.4")
@MustBeDocumented
@Target(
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
    AnnotationTarget.TYPEALIAS)
/**
 * Binary retention keeps the marker in compiled classes, so opt-in is enforced across modules, but
 * it is not visible through reflection.
 */
@Retention(value = AnnotationRetention.BINARY)
annotation class ExperimentalMarker2
