/*
 * An empty interface visible only inside the app.core package.
 */
package app.core;

interface Marker {
}
