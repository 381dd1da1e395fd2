/*
 * Builder over a ProtoTemplateMessage held in instance. Getters and has-checks read straight from
 * that message, while each setter, merge and clear calls copyOnWrite and then one internal mutator
 * on it, returning this for chaining. The public names differ from the internal ones: tertiary
 * maps to the Level mutators, secondary to Config and primary to Extra. The builder starts from
 * ProtoTemplateMessage.DEFAULT_INSTANCE.
 */
package app.core;

public final class MessageBuilder3 extends MessageBuilder2<ProtoTemplateMessage, MessageBuilder3> implements ProtoTemplateMessageOrBuilder {
   @Override
   public boolean hasTertiary() {
      return ((ProtoTemplateMessage)this.instance).hasTertiary();
   }

   @Override
   public FrameRate getTertiary() {
      return ((ProtoTemplateMessage)this.instance).getTertiary();
   }

   public MessageBuilder3 setTertiary(FrameRate value) {
      // Every mutator calls copyOnWrite before touching instance; any new setter must keep that
      // order.
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).setLevelInternal(value);
      return this;
   }

   public MessageBuilder3 clearTertiary() {
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).clearLevelInternal();
      return this;
   }

   @Override
   public boolean hasSecondary() {
      return ((ProtoTemplateMessage)this.instance).hasSecondary();
   }

   @Override
   public RangeConfig getSecondary() {
      return ((ProtoTemplateMessage)this.instance).getSecondary();
   }

   public MessageBuilder3 setSecondary(RangeConfig value) {
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).setConfigInternal(value);
      return this;
   }

   public MessageBuilder3 setSecondaryBuilder(ConfigBuilder8 builderForValue) {
      // Builds builderForValue once and stores the result, the same path setSecondary takes with a
      // ready value.
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).setConfigInternal((RangeConfig)builderForValue.build());
      return this;
   }

   public MessageBuilder3 mergeSecondary(RangeConfig value) {
      // Unlike setSecondary, this hands value to mergeConfigInternal instead of replacing the
      // field.
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).mergeConfigInternal(value);
      return this;
   }

   public MessageBuilder3 clearSecondary() {
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).clearConfigInternal();
      return this;
   }

   @Override
   public boolean hasPrimary() {
      return ((ProtoTemplateMessage)this.instance).hasPrimary();
   }

   @Override
   public StyleConfig getPrimary() {
      return ((ProtoTemplateMessage)this.instance).getPrimary();
   }

   public MessageBuilder3 setPrimary(StyleConfig value) {
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).setExtraInternal(value);
      return this;
   }

   public MessageBuilder3 setPrimaryBuilder(ConfigBuilder7 builderForValue) {
      // Same as setPrimary, applied to the StyleConfig built from builderForValue.
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).setExtraInternal((StyleConfig)builderForValue.build());
      return this;
   }

   public MessageBuilder3 mergePrimary(StyleConfig value) {
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).mergeExtraInternal(value);
      return this;
   }

   public MessageBuilder3 clearPrimary() {
      this.copyOnWrite();
      ((ProtoTemplateMessage)this.instance).clearExtraInternal();
      return this;
   }

   private MessageBuilder3() {
      super(ProtoTemplateMessage.DEFAULT_INSTANCE);
   }

   MessageBuilder3(byte[] marker) {
      // The marker argument is ignored; this only exposes the private constructor to the package.
      this();
   }
}
