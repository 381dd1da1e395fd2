/*
 * Groups the library's fixed flag, name, keys, ids and tokens as constants in one object, read
 * statically with no instance.
 */
package app.core

object AppConstants2 {
    /**
     * Const values are inlined into calling code, so changing any of them means recompiling every
     * caller.
     */
    const val ENABLED: Boolean = true
    const val LIB_NAME: String = "BAdsLib"

    const val HEX_KEY_ONE: String = "YOUR_HEX_KEY_1"
    const val HEX_KEY_TWO: String = "YOUR_HEX_KEY_2"
    const val HEX_KEY_THREE: String = "YOUR_HEX_KEY_3"
    const val HEX_KEY_FOUR: String = "YOUR_HEX_KEY_4"
    const val HEX_KEY_FIVE: String = "YOUR_HEX_KEY_5"
    const val HEX_KEY_SIX: String = "YOUR_HEX_KEY_6"
    const val HEX_KEY_SEVEN: String = "YOUR_HEX_KEY_7"

    const val ID_NUMBER_A: String = "YOUR_APP_ID_1"
    const val ID_NUMBER_B: String = "YOUR_APP_ID_2"
    const val ID_NUMBER_C: String = "YOUR_APP_ID_1"

    const val TOKEN_LONG: String = "YOUR_TOKEN_1"
    const val TOKEN_B: String = "YOUR_TOKEN_2"
    const val TOKEN_C: String = "YOUR_TOKEN_3"
    const val TOKEN_D: String = "YOUR_TOKEN_4"
}
