/*
 * Marker interface annotated with NonNullTypeQualifier; it declares no members.
 */
package app.core;

@NonNullTypeQualifier
interface NonNullMarker {
}
