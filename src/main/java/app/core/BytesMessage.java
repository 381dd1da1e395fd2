/*
 * Message builder whose usable constructor always starts from PayloadMessage's default instance
 * and ignores its byte-array argument.
 */
package app.core;

public final class BytesMessage extends MessageBuilder2 implements MessageLite2 {
   private BytesMessage() {
      super(null);
      if (true) {
         throw null;
      }
   }

   BytesMessage(byte[] marker) {
      super(PayloadMessage.DEFAULT_INSTANCE);
   }
}
