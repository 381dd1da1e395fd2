/*
 * Declares the flag value NONE as 0 on top of ConstantsBase.
 */
package app.core;

final class DefaultFlags extends ConstantsBase {

  public static final int NONE = 0;
}
