/*
 * Protocol Buffers lite message holding a Details submessage, an int version, and payload and hash
 * byte strings. The static block creates the default instance and registers it with
 * GeneratedMessageLite, which then drives building, parsing and reflection through dynamicMethod.
 * Builders come from newBuilder, and parsing goes through parseFrom or the lazily created parser.
 */
package app.core;

public final class ProtoSettings3 extends GeneratedMessageLite implements MessageLite2 {
  static {
        DEFAULT_INSTANCE = new ProtoSettings3();
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings3.class, ProtoSettings3.DEFAULT_INSTANCE);
    }

  private Details settings;

/**
 * An unset submessage reads as Details.getDefaultInstance() instead of null.
 */
public final Details getSettings() {
      Details messageLite = this.settings;
      return messageLite == null ? Details.getDefaultInstance() : messageLite;
    }

public static ProtoSettings3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

final void setSettings(Details messageLite) {
      // getClass is called for its null check: a null argument throws before any field changes.
      messageLite.getClass();
      this.settings = messageLite;
      // Bit 0 of bitField records that settings has been set.
      this.bitField |= 1;
    }

  private int version;

public final int getVersion() {
      return this.version;
    }

  private ByteString payload;

public final ByteString getPayload() {
      return this.payload;
    }

  private int bitField;

private ByteString hash;

  @Override
protected final Object dynamicMethod(MethodToInvoke d, Object object, Object object2) {
        // Dispatches on the ordinal of MethodToInvoke: case 0 returns 1 as a byte, case 3 a fresh
        // empty message, case 4 a new builder and case 5 the shared default instance.
        switch (d.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings3();
            case 4:
                return new ProtoSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside the class lock, so concurrent first calls store only one
                // DefaultInstanceParser.
                StreamParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case 1:
            default:
                throw null;
        }
    }

public static ProtoSettings3 parseFrom(ByteString byteString, ExtensionRegistryLite2 message) throws InvalidProtocolBufferException {
        return (ProtoSettings3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, message);
    }

  static final ProtoSettings3 DEFAULT_INSTANCE;

  private static volatile StreamParser PARSER;

public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

public static StreamParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

final void setPayload(ByteString byteString) {
      this.payload = byteString;
    }

/**
 * Payload and hash start as ByteString.EMPTY rather than null, version starts at 0 and settings
 * starts unset.
 */
private ProtoSettings3() {
      ByteString byteString = ByteString.EMPTY;
      this.payload = byteString;
      this.hash = byteString;
    }

final void setHash(ByteString byteString) {
      this.hash = byteString;
    }

public final ByteString getHash() {
      return this.hash;
    }
}
