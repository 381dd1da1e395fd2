/*
 * Message type with two string fields, zze and zzf, which both start empty. A single default
 * instance is registered with the base class when the class loads. dispatch answers the base
 * class's requests by numeric code.
 */
package app.core;

public final class StringPairMessage extends ProtoMessage2 implements Marker10 {
   private static final StringPairMessage DEFAULT_INSTANCE;
   private int zzd;
   private String zze;
   private String zzf;

   static {
      StringPairMessage instance = new StringPairMessage();
      DEFAULT_INSTANCE = instance;
      ProtoMessage2.registerDefault(StringPairMessage.class, instance);
   }

   private StringPairMessage() {
      this.zze = "";
      this.zzf = "";
   }

   static StringPairMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getFirst() {
      return this.zze;
   }

   @Override
   protected final Object dispatch(int method, Object arg0, Object arg1) {
      // Code 1 returns byte 1, 3 the message info, 4 a new empty message, 5 a new builder and 6
      // the shared default. Any other code throws a NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fieldNames = new Object[]{"", "", ""};
         return ProtoMessage2.buildMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new StringPairMessage();
      case 4:
         return new StringPairBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
