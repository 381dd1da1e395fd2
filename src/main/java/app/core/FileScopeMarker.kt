/*
 * Declares a documented, source-only annotation that may be placed only on files.
 */
package app.core

import kotlin.annotation.MustBeDocumented

@Target(AnnotationTarget.FILE)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class FileScopeMarker
