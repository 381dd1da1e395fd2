/*
 * An empty package-private interface with no members, annotated NonNullDefaults.
 */
package app.core;

@NonNullDefaults
interface Marker2 {
}
