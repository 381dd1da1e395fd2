/*
 * Holds a message with four string fields and an int. Each setter records presence in bitField0: 1
 * for timeout, 4 for name, 8 for title, 0x10 for summary and 0x20 for tag. One default instance is
 * created and registered at class load, and it backs newBuilder and dynamicMethod.
 */
package app.core;

public final class ConfigMessage6 extends ProtoMessage implements MessageOrBuilder2 {
   private static final ConfigMessage6 DEFAULT_INSTANCE;
   int bitField0;
   private int reserved;
   String name;
   String title;
   String summary;
   int timeoutSeconds;
   String tag;

   static {
      ConfigMessage6 instance = new ConfigMessage6();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefaultInstance(ConfigMessage6.class, instance);
   }

   private ConfigMessage6() {
      // Using one shared empty string means the string fields start non-null before any setter
      // runs.
      String empty = "";
      this.name = empty;
      this.title = empty;
      this.summary = empty;
      this.tag = empty;
   }

   // the passed value is ignored; the field is always set to 24
   static void setTimeoutSeconds(ConfigMessage6 message, int value) {
      message.bitField0 |= 1;
      message.timeoutSeconds = 24;
   }

   // the passed value is ignored; the field is always cleared
   static void setTitle(ConfigMessage6 message, String value) {
      message.bitField0 |= 8;
      message.title = "";
   }

   static ConfigMessage6 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static void setTag(ConfigMessage6 message, String value) {
      // getClass() on a null value throws NullPointerException before the presence bit or the
      // field changes; setSummary does the same.
      value.getClass();
      message.bitField0 |= 0x20;
      message.tag = value;
   }

   public static ConfigMessage6Builder newBuilder() {
      return (ConfigMessage6Builder)DEFAULT_INSTANCE.createBuilder();
   }

   static void setName(ConfigMessage6 message, String value) {
      message.bitField0 |= 4;
      message.name = value;
   }

   static void setSummary(ConfigMessage6 message, String value) {
      value.getClass();
      message.bitField0 |= 0x10;
      message.summary = value;
   }

   @Override
   protected final Object dynamicMethod(int method, Object param, Object extra) {
      // The switch uses method - 1. Method 1 returns byte 1, 3 builds the message info, 4 a new
      // message, 5 a new builder and 6 the default instance. Any other value, including 2, reaches
      // throw null, which throws NullPointerException.
      int index = method - 1;
      Object result = null;
      switch(index) {
      case 0:
         result = (byte)1;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         result = ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new ConfigMessage6();
         break;
      case 4:
         result = new ConfigMessage6Builder(null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      default:
         throw null;
      }

      return result;
   }
}
