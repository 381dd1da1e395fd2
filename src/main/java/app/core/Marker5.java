/*
 * Declares an empty package-private interface that has no members.
 */
package app.core;

interface Marker5 {
}
