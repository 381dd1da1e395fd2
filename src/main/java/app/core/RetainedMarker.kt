/*
 * Declares a memberless annotation that itself carries the ExperimentalRetainedApi annotation.
 */
package app.core

@ExperimentalRetainedApi
annotation class RetainedMarker
