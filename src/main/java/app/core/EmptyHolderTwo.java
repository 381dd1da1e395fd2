/*
 * Declares a final class with no fields or methods; it carries no behaviour.
 */
package app.core;

public final class EmptyHolderTwo {


   }
