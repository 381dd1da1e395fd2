/*
 * Function that does nothing and returns Unit, usable as an empty callback.
 */
package app.core

public fun noOp(): Unit = Unit
