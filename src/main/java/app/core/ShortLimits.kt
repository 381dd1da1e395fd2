/*
 * Declares a file-private integer limit constant, grouped on the JVM under ShortLimits.
 */
@file:JvmName("ShortLimits")

package app.core

private const val MAX_VALUE = 65535
