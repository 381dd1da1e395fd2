/*
 * Protobuf-lite message holding an int flag field and a byte-string value, with one shared default
 * instance registered when the class loads. Parsing and new builders both go through that default
 * instance. dynamicMethod answers the runtime's per-operation requests and creates the parser
 * lazily, only once.
 */
package app.core;

public final class ConfigMessage3 extends GeneratedMessageLite implements MessageLite2 {
   static final ConfigMessage3 DEFAULT_INSTANCE;
   private int flags;
   private ByteString value;
   private static volatile Parser parser;

   static {
      ConfigMessage3 instance = new ConfigMessage3();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, instance);
   }

   private ConfigMessage3() {
      // Starting from ByteString.EMPTY means getValue never returns null on a fresh instance.
      this.value = ByteString.EMPTY;
   }

   public final int getFlags() {
      return this.flags;
   }

   public static ConfigMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   final void setValue(ByteString value) {
      this.value = value;
   }

   public final ByteString getValue() {
      return this.value;
   }

   public static ConfigMessage3 parseFrom(ByteString data, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   /**
    * Despite its name, this returns the parser taken from the default instance.
    */
   public static Parser getMessageInfo() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static ConfigMessage3Builder newBuilder() {
      return (ConfigMessage3Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatches on the operation's ordinal: 0 reports the message as initialized (1), 2 builds
      // field info, 3 creates a new instance, 4 a builder, 5 returns the default instance and 6
      // the parser.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] fieldInfo = new Object[]{"", ""};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new ConfigMessage3();
      case 4:
         return new ConfigMessage3Builder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile field ensures only one parser is created, even
         // when the first calls are concurrent.
         Parser result = parser;
         if (result == null) {
            synchronized(ConfigMessage3.class) {
               result = parser;
               if (result == null) {
                  result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }

         return result;
      }
   }
}
