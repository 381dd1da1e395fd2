/*
 * Exposes a NamedType's name as a nullable typeName extension.
 */
package app.core

val NamedType<*>.typeName: String? get() = name
