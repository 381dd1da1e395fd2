/*
 * Empty interface declaring no methods, so implementing it adds only a type.
 */
package app.core;

public interface Marker9 {}
