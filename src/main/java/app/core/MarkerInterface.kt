/*
 * Declares an interface that extends Marker and adds no members of its own.
 */
package app.core

interface MarkerInterface : Marker
