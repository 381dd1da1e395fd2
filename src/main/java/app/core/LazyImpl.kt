/*
 * Computes a value on first read and caches it, with no synchronization around the check.
 */
package app.core

import java.io.Serializable

@PublishedApi
internal class LazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UninitializedValue

    override val value: T
        get() {
            if (_value === UninitializedValue) {
                _value = initializer!!()
                // Dropping the initializer frees what it captured; the sentinel, not null, marks
                // the unset state.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes an initialized holder, forcing the value to be computed first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
