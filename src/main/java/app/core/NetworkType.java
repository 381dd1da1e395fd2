/*
 * Network kinds whose toString returns a stored string, so MOBILE gives "mobile".
 */
package app.core;

public enum NetworkType {
  CTV(""),

  MOBILE("mobile"),

  OTHER("other");

  private final String value;

  NetworkType(final String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
