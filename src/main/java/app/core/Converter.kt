/*
 * One-method conversion that may return null or throw IOException.
 */
package app.core

import java.io.IOException

/** Conversion abstraction. */
fun interface Converter<in In, out Out> {
    @Throws(IOException::class)
    fun convert(responseBody: In): Out?
}
