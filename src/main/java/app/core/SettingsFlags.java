/*
 * Protobuf-style message of seven boolean settings. Each static setter records presence of its
 * field in bitField0 and then stores the value. The is... getters return the stored booleans
 * without looking at the presence bits. A single default instance is registered at class load and
 * reached through getDefaultInstance, getInstance and dynamicMethod.
 */
package app.core;

public final class SettingsFlags extends ProtoMessage2  implements
    Marker10 {
  /**
   * One presence bit per setter: shuffle 1, loop 2, transitionEnabled 4, mute 8, autoPlay 0x10,
   * watermark 0x20, showDuration 0x40. Bits are only ever ORed in, never cleared. For example,
   * calling setShuffle and then setMute gives 1 | 8 = 9, even if both values are false.
   */
  int bitField0;
  boolean shuffle;
  boolean loop;
  boolean transitionEnabled;
  boolean mute;
  boolean autoPlay;
  boolean watermark;
  boolean showDuration;

  private SettingsFlags() {
  }

  private static final SettingsFlags DEFAULT_INSTANCE;
  static {
    SettingsFlags obj = new SettingsFlags();
    DEFAULT_INSTANCE = obj;
    ProtoMessage2.registerDefaultInstance(
       SettingsFlags.class, obj);
  }

  /**
   * Setters act on the instance passed in, so calling one on DEFAULT_INSTANCE would change the
   * shared default seen by every caller.
   */
  static void setShowDuration(SettingsFlags flags, boolean value) {
    flags.bitField0 |= 0x40;
    flags.showDuration = value;
  }

  static void setTransitionEnabled(SettingsFlags flags, boolean value) {
    flags.bitField0 |= 4;
    flags.transitionEnabled = value;
  }

  static void setShuffle(SettingsFlags flags, boolean value) {
    flags.bitField0 |= 1;
    flags.shuffle = value;
  }

  static void setLoop(SettingsFlags flags, boolean value) {
    flags.bitField0 |= 2;
    flags.loop = value;
  }

  static void setMute(SettingsFlags flags, boolean value) {
    flags.bitField0 |= 8;
    flags.mute = value;
  }

  static void setAutoPlay(SettingsFlags flags, boolean value) {
    flags.bitField0 |= 0x10;
    flags.autoPlay = value;
  }

  static void setWatermark(SettingsFlags flags, boolean value) {
    flags.bitField0 |= 0x20;
    flags.watermark = value;
  }

  public static SettingsFlags getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean isShuffleEnabled() {
    return shuffle;
  }

  public final boolean isLoopEnabled() {
    return loop;
  }

  public final boolean isTransitionEnabled() {
    return transitionEnabled;
  }

  public final boolean isMuteEnabled() {
    return mute;
  }

  public final boolean isAutoPlay() {
    return autoPlay;
  }

  public final boolean isWatermarkEnabled() {
    return watermark;
  }

  public final boolean isShowDuration() {
    return showDuration;
  }

  /** Answers the protobuf runtime's requests, selected by {@code op}. */
  @Override
  protected final Object dynamicMethod(int op, Object a1, Object a2) {
    // The same op mapping is used as in the other messages. op 4 creates an instance, op 1 returns
    // 1, op 3 builds info, op 5 returns a SettingsFlagsBuilder and op 6 returns the default
    // instance.
    switch (op - 1) {
      case 3: {
        return new SettingsFlags();
      }
      case 0: {
        return (byte)1;
      }
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        };
        String info =
            "";
        return ProtoMessage2.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return new SettingsFlagsBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    throw null;
  }

  /**
   * @return a new builder for this message
   */
  public static SettingsFlagsBuilder newBuilder() {
    // The builder comes from the shared default instance, and the result is cast to
    // SettingsFlagsBuilder.
    return (SettingsFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  static SettingsFlags getInstance() {
    return DEFAULT_INSTANCE;
  }

}
