package app.core

import kotlin.reflect.KClass

/**
 * Lists the exception classes that the annotated function, accessor or constructor may throw.
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CONSTRUCTOR,
)
/**
 * SOURCE retention means the compiler drops the annotation; class files do not contain it.
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class Throws(vararg val exceptionClasses: KClass<out Throwable>)
