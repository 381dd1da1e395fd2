package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MediaConfig {

  public enum Mode {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    private final int value;

    Mode(int value) {
      this.value = value;
    }
  }

  public abstract @Nullable2 StorageConfig storage();

  public abstract @Nullable2 Mode mode();

  /** Builder for {@link MediaConfig}. */
  @AutoValue.Builder
  public abstract static class Builder {
    /** Sets the {@link StorageConfig}. */
    @NonNull2
    public abstract Builder storage(@Nullable2 StorageConfig storage);

    @NonNull2
    public abstract Builder mode(@Nullable2 Mode mode);

    /** Creates {@link MediaConfig}. */
    @NonNull2
    public abstract MediaConfig build();
  }

  /** Creates a builder for {@link MediaConfig}. */
  @NonNull2
  public static Builder builder() {
    return new AutoValue_MediaConfig.Builder();
  }
}
