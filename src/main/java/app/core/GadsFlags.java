package app.core;

/** Flag definitions for URL generation and the URL cache. */
public final class GadsFlags {

  /**
   * Both flags are created once, when the class initializes, with defaults true and 200.
   */
  public static final FlagValue separateUrlGenerationEnabled =
      FlagValue.ofBoolean("gads:separate_url_generation:enabled", true);

  public static final FlagValue urlCacheMaxSize =
      FlagValue.ofLong("gads:url_cache:max_size", (long) 200);

  static {
    FlagValue.ofBoolean("gads:use_request_id_as_url_cache_key:enabled", true);
  }
}
