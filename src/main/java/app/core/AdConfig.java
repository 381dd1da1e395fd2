package app.core;

import com.google.auto.value.AutoValue;

/** Configurable attributes of an ad. */
@AutoValue
public abstract class AdConfig {

  /** State of the configuration. */
  public enum Visibility {
    OK,

    BAD_CONFIG,
  }

  @Nullable2
  public abstract String getAdUnitId();

  @Nullable2
  public abstract AdSize getAdSize();

  @Nullable2
  public abstract String getKey();

  @Nullable2
  public abstract String getPlacement();

  @Nullable2
  public abstract Visibility getVisibility();

  /** Returns a {@link Builder} initialised with the values of this instance. */
  @NonNull2
  public abstract Builder toBuilder();

  /** Returns a new, empty {@link Builder}. */
  @NonNull2
  public static Builder builder() {
    return new AutoValue_AdConfig.Builder();
  }

  /**
   * Builder to be used for creating instances of {@link AdConfig}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    @NonNull2
    public abstract Builder setAdUnitId(@NonNull2 String adUnitId);

    @NonNull2
    public abstract Builder setAdSize(@NonNull2 AdSize adSize);

    @NonNull2
    public abstract Builder setKey(@NonNull2 String key);

    @NonNull2
    public abstract Builder setPlacement(@NonNull2 String placement);

    @NonNull2
    public abstract Builder setVisibility(@NonNull2 Visibility visibility);

    /**
     * Construct a new instance of {@link AdConfig}.
     */
    @NonNull2
    public abstract AdConfig build();
  }
}
