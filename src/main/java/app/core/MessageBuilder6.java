package app.core;

public final class MessageBuilder6 extends GeneratedBuilder implements MessageLiteOrBuilder {
   /**
    * Always throws, so instances come only from the byte array constructor.
    */
   private MessageBuilder6() {
      super(null);
      throw null;
   }

   // the argument is not used; the field is always set to 17
   public final MessageBuilder6 setFieldType(int type) {
      this.ensureOwnMessage();
      ((FieldTypeMessage)this.message).setFieldTypeValue(17);
      return this;
   }

   /**
    * Starts from the default FieldTypeMessage. The argument is ignored.
    */
   MessageBuilder6(byte[] unused) {
      super(FieldTypeMessage.DEFAULT_INSTANCE);
   }
}
