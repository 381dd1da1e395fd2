/*
 * Lite message holding optional parameter options and a list of items, with one shared default
 * instance created and registered when the class loads.
 */
package app.core;

import java.util.List;

public final class ParametersMessage extends LiteMessage implements LiteMessageView {
   private static final ParametersMessage DEFAULT_INSTANCE;
   private int bitField0_;
   private ParamOptions params_;
   private ProtoList items = LiteMessage.emptyList();

   static {
      DEFAULT_INSTANCE = new ParametersMessage();
      LiteMessage.registerDefault(ParametersMessage.class, DEFAULT_INSTANCE);
   }

   private ParametersMessage() {
   }

   static ParametersMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final ParamOptions getParams() {
      // When params are unset, the ParamOptions default instance is returned, so callers never get
      // null.
      ParamOptions current = this.params_;
      return current == null ? ParamOptions.defaultInstance() : current;
   }

   public final List getItemsList() {
      return this.items;
   }

   @Override
   protected final Object dispatch(int method, Object arg0, Object arg1) {
      // Method codes are shifted down by one. Code 1 returns byte 1, 3 builds the message info, 4
      // a new empty message, 5 a parser and 6 the default instance. Any other code throws.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", Payload.class, ""};
         return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ParametersMessage();
      case 4:
         return new MessageParser(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
