package app.core

import kotlin.annotation.AnnotationRetention

// runtime annotations
@Retention(AnnotationRetention.RUNTIME)
@ea1
annotation class RuntimeAnnotation
