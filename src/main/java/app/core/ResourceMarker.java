/*
 * Marker interface extending BaseMarker that adds no members of its own.
 */
package app.core;

public interface ResourceMarker extends BaseMarker {
}
