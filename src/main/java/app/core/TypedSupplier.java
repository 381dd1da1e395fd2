/*
 * Marker type that adds no members beyond those of ItemBase.
 */
package app.core;

public interface TypedSupplier extends ItemBase {
}
