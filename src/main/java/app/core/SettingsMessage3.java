/*
 * Defines a message type holding one map of entries, with a single default instance registered
 * with MessageBase when the class loads and builders made from that instance.
 */
package app.core;

import java.util.Map;

public final class SettingsMessage3 extends MessageBase implements MessageOrBuilder2 {
  private static final SettingsMessage3 defaultInstance = new SettingsMessage3();

  MapFieldSet entries;

  private SettingsMessage3() {
    this.entries = MapFieldSet.create();
  }

  static SettingsMessage3 getDefaultInstance() {
    return defaultInstance;
  }

  public static SettingsMessage3Builder newBuilder() {
    return (SettingsMessage3Builder)defaultInstance.newBuilderInstance();
  }

  // Replaces the shared map with a mutable copy before handing it out
  static Map getMutableEntries(SettingsMessage3 message) {
    if (!message.entries.isMutable()) {
      message.entries = message.entries.mutableCopy();
    }
    return message.entries;
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
    // Dispatches on methodToInvoke - 1: codes 1, 3, 4, 5 and 6 return a byte 1, the message info,
    // a new message, a new builder and the default instance; any other code reaches the throw.
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objects = {"", ProtoInfo.fields};
        return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
        return new SettingsMessage3();
      case 4:
        return new SettingsMessage3Builder(null);
      case 5:
        return defaultInstance;
    }  throw null;
  }

  static {
    // Runs after defaultInstance is assigned, because static initialisers run in source order, so
    // a non-null instance is registered.
    MessageBase.registerDefaultInstance(SettingsMessage3.class, defaultInstance);
  }
}
