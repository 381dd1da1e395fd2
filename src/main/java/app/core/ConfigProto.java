/*
 * Message class holding two optional sub-messages, an adapter config and settings, with a bit
 * field recording which has been set. One shared default instance is built and registered in the
 * static block, and parseFrom and newBuilder both start from it. gZTUEQ switches on the ordinal of
 * a jak value to supply what the kak base asks for, including a parser that is built lazily, once.
 */
package app.core;

import app.core.fak;
import app.core.hbk;
import app.core.hck;
import app.core.i8k;
import app.core.jak;
import app.core.kak;
import app.core.u9k;

public final class ConfigProto extends kak implements hck {
  static final ConfigProto defaultInstance;

  private static volatile StreamParser parser;

  /**
   * Bit 1 marks adapterConfig as set and bit 2 marks settings; the setters only ever add bits.
   */
  private int bitFields;

  private AdapterConfigProto adapterConfig;

  private SettingsProto settings;

  private ConfigProto() {
  }

  public static ConfigProto parseFrom(
      i8k data,
      u9k extensionRegistry)
      throws hbk {
    return kak.VcDguM(defaultInstance, data, extensionRegistry);
  }

  public static ConfigProtoBuilder newBuilder() {
    return (ConfigProtoBuilder) defaultInstance.kCaYEj();
  }

  final void setAdapterConfig(AdapterConfigProto value) {
    // Throws NullPointerException on null before any field changes, so a null is never stored;
    // setSettings does the same.
    value.getClass();
    this.adapterConfig = value;
    this.bitFields |= 1;
  }

  public final AdapterConfigProto getAdapterConfig() {
    AdapterConfigProto adapterFormat = this.adapterConfig;
    // A field that was never set reads as the shared default instance rather than null.
    return adapterFormat == null ? AdapterConfigProto.getDefaultInstance() : adapterFormat;
  }

  public final SettingsProto getSettings() {
    SettingsProto value = this.settings;
    return value == null ? SettingsProto.getDefaultInstance() : value;
  }

  final void setSettings(SettingsProto format) {
    format.getClass();
    this.settings = format;
    this.bitFields |= /* 1 << 1 */ 2;
  }

  @Override
  protected final Object gZTUEQ(jak method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;

      case 2:
        var objectsToConcatenate = new Object[]{
            "",
            "",
            ""
        };

        return kak.MuHvpt(
            defaultInstance,
            "",
            objectsToConcatenate);

      case 3:
        return new ConfigProto();

      case 4:
        return new ConfigProtoBuilder(null);

      case 5:
        return defaultInstance;

      case 6:
        break;

      default:
        throw null;
    }

    // Double-checked locking on the volatile field: only the first caller to take the lock while
    // the field is still null builds the parser, and later calls reuse it without locking.
    var builtInstance = parser;
    if (builtInstance == null) {
      synchronized (ConfigProto.class) {
        builtInstance = parser;
        if (builtInstance == null) {
          builtInstance = new fak(defaultInstance);

          parser = builtInstance;
        }
      }
    }

    return builtInstance;
  }

  static {
    // Built before it is registered with kak; parseFrom, newBuilder and case 5 all read it.
    defaultInstance = new ConfigProto();

    kak.wwmeQC(
        ConfigProto.class,
        defaultInstance);
  }
}
