/*
 * Package-private marker interface with no members, annotated only with Keep2.
 */
package app.core;

@Keep2
interface LegacyApiMarker {}
