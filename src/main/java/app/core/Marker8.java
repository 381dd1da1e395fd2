/*
 * Declares an empty package-private interface carrying the NonNullTypeQualifier annotation.
 */
package app.core;

@NonNullTypeQualifier
interface Marker8 {}
