/*
 * Message class with four ByteString fields. Each field has a package-private setter that also
 * records its presence in bitField. Instances come from newBuilder or parseFrom, and both start
 * from the shared DEFAULT_INSTANCE registered in the static block. dynamicMethod supplies the
 * runtime with message info, new instances, builders, the default instance and a lazily created
 * parser.
 */
package app.core;

public final class ProtoSettings extends GeneratedMessageLite implements MessageLite2 {
   /**
    * Created lazily in dynamicMethod. It is volatile so that a parser published by one thread is
    * seen fully by other threads.
    */
   private static volatile MessageParser PARSER;
   static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
   /**
    * Presence bits: 1 for first, 2 for second, 4 for third, 8 for fourth. For example, setting
    * second and fourth gives 2 | 8 = 10. This class only ever sets bits and never clears them.
    */
   private int bitField;
   private ByteString firstField;
   private ByteString secondField;
   private ByteString thirdField;
   private ByteString fourthField;

   static {
      // Runs when the class loads, so the default instance is registered before newBuilder or
      // parseFrom use it.
      GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
   }

   /**
    * All four fields start as ByteString.EMPTY, so getters return non-null values before any
    * setter runs, while bitField stays 0.
    */
   private ProtoSettings() {
      ByteString empty = ByteString.EMPTY;
      this.firstField = empty;
      this.secondField = empty;
      this.thirdField = empty;
      this.fourthField = empty;
   }

   public static ProtoSettingsBuilder newBuilder() {
      // The cast throws ClassCastException if createBuilder returns any type other than
      // ProtoSettingsBuilder.
      return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoSettings parseFrom(byte[] data, ExtensionRegistry registry) throws InvalidMessageException {
      // Parses using DEFAULT_INSTANCE as the prototype; failures surface as the declared
      // InvalidMessageException.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public final ByteString getFirstField() {
      return this.firstField;
   }

   final void setFirstField(ByteString value) {
      this.bitField |= 1;
      this.firstField = value;
   }

   public final ByteString getSecondField() {
      return this.secondField;
   }

   final void setSecondField(ByteString value) {
      this.bitField |= 2;
      this.secondField = value;
   }

   public final ByteString getThirdField() {
      return this.thirdField;
   }

   final void setThirdField(ByteString value) {
      this.bitField |= 4;
      this.thirdField = value;
   }

   public final ByteString getFourthField() {
      return this.fourthField;
   }

   final void setFourthField(ByteString value) {
      this.bitField |= 8;
      this.fourthField = value;
   }

   // Runtime operations are selected by the ordinal of the requested method.
   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2: {
            Object[] objects = {"", "", "", "", ""};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 3:
            // A fresh instance, with every field empty and no presence bits set.
            return new ProtoSettings();
         case 4:
            return new ProtoSettingsBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking: once PARSER is set, the volatile read skips the lock, and
            // the second read under the class lock stops two threads from each creating a parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (ProtoSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         // Ordinal 1 and any ordinal above 6 are not handled and end up here.
         default:
            throw null;
      }
   }
}
