/*
 * Package-private final class implementing Marker with no members of its own.
 */
package app.core;

final class MarkerImpl implements Marker {}
