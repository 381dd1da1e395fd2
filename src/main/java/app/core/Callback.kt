package app.core

/**
 * Callback for receiving the result of a [Call].
 *
 * @param T The type of the result value
 */
interface Callback<T> {
    /**
     * Called when the operation completes with a response.
     *
     * @param call The executed call, or null if not applicable
     * @param response The result of the operation, or null if not applicable
     */
    fun onResponse(call: Call<T>?, response: Response<T>?)

    /**
     * Called when the operation fails with an exception.
     *
     * @param call The failed call, or null if not applicable
     * @param t The exception that caused the failure, or null if not applicable
     */
    fun onFailure(call: Call<T>?, t: Throwable?)
}
