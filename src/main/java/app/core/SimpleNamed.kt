/*
 * Two singleton cases print as their own simple class name and hash by that name's string hash.
 */
package app.core

sealed class SimpleNamed {
    object Empty : SimpleNamed()

    object Blank : SimpleNamed()

    override fun toString(): String {
        return this::class.simpleName!!
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }
}
