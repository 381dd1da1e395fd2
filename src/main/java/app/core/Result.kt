package app.core

import java.io.Serializable

/** Holds either a successful value of type [T] or a [Failure] wrapping a [Throwable]. */
@SinceKotlin("1.3")
@JvmInline
public value class Result<T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    /** Returns `true` if this instance represents a successful outcome. */
    public val isSuccess: Boolean get() = value !is Failure

    /** Returns `true` if this instance represents a failed outcome. */
    public val isFailure: Boolean get() = value is Failure

    /** Returns the encapsulated value on success, or `null` on failure. */
    @Suppress("UNCHECKED_CAST")
    private inline fun getOrNull(): T? =
        when {
            // A failed result yields null here, so null alone cannot tell failure apart from a
            // successful null value.
            isFailure -> null
            else -> value as T
        }

    /** Returns the encapsulated [Throwable] on failure, or `null` on success. */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Success renders as Success(value); a failure uses Failure's own text, Failure(exception).
     */
    public override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            else -> "Success($value)"
        }

    /** Companion object for [Result] class that contains its constructor functions
     * [success] and [failure]. */
    public companion object Companion {
        /** Creates an instance of [Result] with the given [value] as a successful result. */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("success")
        private inline fun <T> success(value: T): Result<T> =
            Result(value)

        /** Creates an instance of [Result] with the given [exception] as a failure. */
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("failure")
        private inline fun <T> failure(exception: Throwable): Result<T> =
            Result(createFailure(exception))
    }

    /** Stored as the value of a failed [Result]. */
    public class Failure(
        @JvmField
        public val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal; hashCode follows the exception
         * so it stays consistent with equals.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
