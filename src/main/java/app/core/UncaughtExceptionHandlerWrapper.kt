/*
 * On Android 8.0 and 8.1, passes coroutine exceptions to the thread's uncaught-exception
 * pre-handler when one is set. The reflective lookup of Thread.getUncaughtExceptionPreHandler is
 * cached in a volatile field, which holds the object itself as a marker until the first lookup
 * stores a Method or null.
 */
package app.core

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * An [ExceptionHandler] that passes exceptions to the thread's uncaught-exception
 * pre-handler, found using reflection.
 */
internal class UncaughtExceptionHandlerWrapper : AbstractCoroutineContextElement(ExceptionHandler.KEY), ExceptionHandler {

    // Holds `this` until the lookup has run, then the found method or null.
    @Volatile
    private var _preHandler: Any? = this

    private fun getPreHandler(): Method? {
        val current = _preHandler
        // Any value other than the marker means a lookup has finished, so a null result is never
        // looked up again.
        if (current !== this) return current as Method?

        val result = runCatching {
            val getUncaughtExceptionPreHandler =
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // require throws unless the method is public and static, and runCatching turns that
            // failure, or a missing method, into null.
            require(
                Modifier.isPublic(getUncaughtExceptionPreHandler.modifiers) &&
                        Modifier.isStatic(getUncaughtExceptionPreHandler.modifiers)
            )
            getUncaughtExceptionPreHandler
        }.getOrNull()

        _preHandler = result
        return result
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This range covers API levels 26 and 27; on any other level the exception is ignored
        // here.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            // The method is static, so it is invoked with a null receiver.
            val uncaughtExceptionPreHandler = getPreHandler()
            (uncaughtExceptionPreHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
                Thread.currentThread(),
                exception
            )
        }
    }
}
