/*
 * Supplies the current wall-clock time in milliseconds as a zero-argument function.
 */
package app.core


object CurrentTimeMillisRef : () -> Long {
    override fun invoke(): Long {
        return java.lang.System.currentTimeMillis()
    }

}
