/*
 * Declares one method that returns a value of unspecified type.
 */
package app.core;

public interface ValueSupplier2 {
   Object supply();
}
