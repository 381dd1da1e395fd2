/*
 * A MessageBuilder2 whose package constructor starts it from AdapterMessage's shared default
 * instance.
 */
package app.core;

public final class DefaultAdapter extends MessageBuilder2 implements MessageLite2 {
   private DefaultAdapter() {
      super(null);
      throw null;
   }

   DefaultAdapter(byte[] marker) {
      super(AdapterMessage.DEFAULT_INSTANCE);
   }
}
