/*
 * Empty marker interface carrying the Keep2 annotation, with no members.
 */
package app.core;

@Keep2
interface ServiceMarker {
}
