/*
 * Marker subtype of BaseMessage that declares no members of its own.
 */
package app.core;

public interface RequestLogMarker extends BaseMessage {
}
