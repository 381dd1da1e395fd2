@file:JvmName("GeneratedCodeSupport")
@file:Suppress("unused")

package app.core

/*
 * Used by the generated code *only* and should not be used directly.
 */

private const val USAGE_WARNING =
    "This class is used only by the plugin in generated code and should not be used " +
            "directly. Use corresponding factory functions instead"

/**
 * Empty and inlined, so each call site adds no code.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun preventInstantiation() {
}

/**
 * Use it for synchronization
 */
val LOCK = Any()
