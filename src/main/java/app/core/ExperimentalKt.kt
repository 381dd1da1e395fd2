/*
 * Declares an empty top-level function, grouped on the JVM under ExperimentalKt.
 */
@file:JvmName("ExperimentalKt")

package app.core

@SinceKotlin("1.6")
fun noOp() {}
