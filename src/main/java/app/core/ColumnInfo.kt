package app.core

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Marks a field or method as a database column and describes how it is stored.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class ColumnInfo(
    /**
     * The name of the column. Defaults to [INHERIT_FIELD_NAME], which means the field name is used.
     */
    public val name: String = INHERIT_FIELD_NAME,

    /**
     * The type affinity for the column.
     */
    @TypeAffinityAnnotation
    public val typeAffinity: Int = AFFINITY_UNDEFINED,

    /**
     * The collation sequence for the column.
     */
    @CollateAnnotation
    public val collate: Int = AFFINITY_UNDEFINED_ALT,

    /**
     * Whether to create an index on this column. Defaults to `false`.
     */
    public val index: Boolean = false,

    /**
     * The default value of the column as a string.
     */
    public val defaultValue: String = DEFAULT_VALUE_UNSPECIFIED,
) {
    /**
     * Several constants share a value: both UNDEFINED names are 1, both REAL names 4, both BLOB
     * names 5. An int alone cannot tell which name was used.
     */
    companion object {
        /**
         * Default column name, meaning that the field's name is used as the column name.
         */
        public const val INHERIT_FIELD_NAME: String = "[field-name]"

        /**
         * TYPE_TEXT and TYPE_INTEGER hold the same numbers as AFFINITY_TEXT and AFFINITY_INTEGER.
         */
        public const val TYPE_TEXT: Int = 2

        public const val TYPE_INTEGER: Int = 3

        public const val AFFINITY_UNDEFINED_ALT: Int = 1

        public const val AFFINITY_UNDEFINED: Int = 1

        public const val AFFINITY_TEXT: Int = 2

        public const val AFFINITY_INTEGER: Int = 3

        public const val AFFINITY_REAL_ALT: Int = 4

        public const val AFFINITY_REAL: Int = 4

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        public const val AFFINITY_BLOB_ALT: Int = 5

        public const val AFFINITY_BLOB: Int = 5

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        public const val AFFINITY_NUMERIC: Int = 6

        /**
         * Default value of [defaultValue], meaning that no default value is specified.
         */
        public const val DEFAULT_VALUE_UNSPECIFIED: String = "[value-unspecified]"
    }

    /**
     * BINARY retention keeps these marker annotations in class files, but runtime reflection
     * cannot see them.
     */
    @Retention(AnnotationRetention.BINARY)
    public annotation class TypeAffinityAnnotation

    @Retention(AnnotationRetention.BINARY)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public annotation class CollateAnnotation()
}
