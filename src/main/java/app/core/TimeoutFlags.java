/*
 * Holds two flags: an on/off switch that defaults to false and a timeout in milliseconds that
 * defaults to 2000.
 */
package app.core;

public final class TimeoutFlags {
  public static final FlagValue enabled =
      FlagValue.ofBoolean(
          "gads:timeout_for_app_set_id_info_gmscore:enabled",
          /* defaultValue= */ false);

  public static final FlagValue timeoutMillis =
      FlagValue.ofLong(
          "gads:timeout_for_app_set_id_info_gmscore:millis",
          /* defaultValue= */ 2000L);
}
