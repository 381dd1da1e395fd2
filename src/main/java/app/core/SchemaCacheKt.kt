/*
 * schemaCache calls obtainSchemaCache on every read.
 */
package app.core

val JsonEncoder.schemaCache: SchemaCache get() = obtainSchemaCache()

// Intentionally empty.
fun JsonEncoder.prepare(): Unit {
}
