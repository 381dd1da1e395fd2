package app.core

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Defines a mapping from one column name to another within a table.
 *
 * @property fromColumnName The name of the column to map from
 * @property toColumnName The name of the column to map to
 * @property tableName The name of the table containing the column
 */
@JvmRepeatable(ColumnMapping.ColumnMappingContainer::class)
@Target(CLASS)
@Retention(BINARY)
annotation class ColumnMapping(
    val fromColumnName: String,
    val toColumnName: String,
    val tableName: String
) {
    @Target(CLASS)
    @Retention(BINARY)
    annotation class ColumnMappingContainer(vararg val value: ColumnMapping)
}
