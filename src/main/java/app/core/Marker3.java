/*
 * Final class with only a public no-argument constructor and no state.
 */
package app.core;

public final class Marker3 {

  public Marker3() {}
}
