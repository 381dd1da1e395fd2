/*
 * Marker interface with no members that carries the NonNullTypeQualifier annotation.
 */
package app.core;

@NonNullTypeQualifier
interface TaggedType {
}
