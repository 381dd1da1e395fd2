/*
 * Declares a documented annotation, kept in binary output, that can be placed only on other
 * annotation classes.
 */
package app.core

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@ApiFlag
@AnnotationFlag
public annotation class ApiMarker
