package app.core

/**
 * Marks functions that belong to the internal JSON API.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
public annotation class InternalJsonApi
