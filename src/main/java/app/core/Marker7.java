/*
 * Empty interface carrying only MarkerAnnotation; it declares no methods.
 */
package app.core;

@MarkerAnnotation
interface Marker7 {
}
