package app.core

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference to System.currentTimeMillis, usable wherever a () -> Long clock is
 * expected.
 */
object CurrentTimeMillisRef : FunctionReferenceImpl(0, java.lang.System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), () -> Long {
    override fun invoke(): Long {
        return java.lang.System.currentTimeMillis()
    }

}
