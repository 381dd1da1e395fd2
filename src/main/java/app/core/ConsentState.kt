package app.core

/**
 * Represents the user's consent state.
 * 
 * @property value The string value of the consent state
 */
enum class ConsentState(val value: String) {
    /**
     * User has opted in
     */
    OPT_IN("opted_in"),
    
    /**
     * User has opted out
     */
    OPT_OUT("opted_out")
}
