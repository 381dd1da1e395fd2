/*
 * Empty interface that carries the InterfaceMarker annotation and declares no members.
 */
package app.core;

@InterfaceMarker
interface AnnotatedMarker {
}
