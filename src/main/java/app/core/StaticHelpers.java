/*
 * Empty holder class whose private constructor blocks outside instantiation.
 */
package app.core;

public final class StaticHelpers {
  private StaticHelpers() {}
}
