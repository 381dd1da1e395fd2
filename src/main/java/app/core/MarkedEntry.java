/*
 * A BaseEntry that also carries the EntryMarker interface, nothing more.
 */
package app.core;

class MarkedEntry extends BaseEntry implements EntryMarker {
}
