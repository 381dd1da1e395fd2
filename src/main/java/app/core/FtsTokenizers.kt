package app.core

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Tokenizer names used when defining SQLite FTS3/FTS4 tables; whether icu exists depends on the
 * SQLite build.
 */
object FtsTokenizers {
    /**
     * Specifies that you want to use the Simple tokenizer when creating an FTS3 or FTS4 table.
     */
    const val simpleTokenizer: String = "simple"

    /**
     * Specifies that you want to use the Unicode61 tokenizer when creating an FTS3 or FTS4 table.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    const val unicode61Tokenizer: String = "unicode61"

    /**
     * Specifies that you want to use the ICU tokenizer when creating an FTS3 or FTS4 table.
     */
    const val icuTokenizer: String = "icu"

    /**
     * Specifies that you want to use the Porter tokenizer when creating an FTS3 or FTS4 table.
     */
    const val porterTokenizer: String = "porter"

    /**
     * Specifies the FTS version (e.g. FTS3, FTS4) in order to create the virtual table.
     */
    internal enum class FtsVersion {
        /**
         * Only FTS3 and FTS4 are modelled.
         */
        FTS3, FTS4
    }

    /**
     * Ascending or descending sort order.
     */
    internal enum class SortOrder {
        /** The ascending sort order.  */
        ASC,

        /** The descending sort order.  */
        DESC
    }
}
