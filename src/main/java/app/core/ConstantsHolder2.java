/*
 * Holds a single zero-valued constant in a subclass of ConstantsBase.
 */
package app.core;

final class ConstantsHolder2 extends ConstantsBase {
  public static final int DEFAULT_VALUE = 0;
}
