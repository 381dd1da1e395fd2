/*
 * Holds a configuration record with eight optional fields: a name, a StyleConfig, a delay, a
 * DeviceInfo, an attempt count and three FrameRate levels. One bit in bitField tracks whether each
 * field is set. Private set, clear and merge methods change a field and its bit together.
 * Package-private assign, reset and merge wrappers make them callable from elsewhere in the
 * package, and the public has and get methods read the fields back, giving defaults when a field
 * is unset. Every static parse overload, newBuilder and dynamicMethod starts from the shared
 * DEFAULT_INSTANCE.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClientConfig extends GeneratedMessageLite<ClientConfig, MetaBuilder> implements ClientConfigOrBuilder {
   /**
    * Each field number n pairs with presence bit 1 << (n - 1); for example, RETRY_FIELD_NUMBER 4
    * goes with bit 8 and MIN_LEVEL_FIELD_NUMBER 8 with bit 128.
    */
   public static final int BACKOFF_FIELD_NUMBER = 2;
   static final ClientConfig DEFAULT_INSTANCE;
   public static final int DELAY_MILLIS_FIELD_NUMBER = 3;
   public static final int LEVEL_FIELD_NUMBER = 6;
   public static final int MAX_ATTEMPTS_FIELD_NUMBER = 5;
   public static final int MAX_LEVEL_FIELD_NUMBER = 7;
   public static final int MIN_LEVEL_FIELD_NUMBER = 8;
   public static final int NAME_FIELD_NUMBER = 1;
   /**
    * Null until dynamicMethod case 6 first creates it. It is volatile so that a thread reading it
    * outside the lock sees a fully built parser.
    */
   private static volatile StreamParser<ClientConfig> PARSER;
   public static final int RETRY_FIELD_NUMBER = 4;
   // presence bits, one per field in field-number order
   private int bitField;
   private StyleConfig backoff;
   private int delayMillis;
   private DeviceInfo retry;
   private int maxAttempts;
   private String name = "";
   /**
    * The three level fields hold raw FrameRate numbers rather than constants. Their initializer
    * and each matching clear method set 1000, and the getters turn the stored number back into a
    * constant.
    */
   private int level = 1000;
   private int maxLevel = 1000;
   private int minLevel = 1000;

   static {
      ClientConfig defaultInstance = new ClientConfig();
      // The field is assigned before the instance is handed to wwmeQC, so any code reached from
      // that call already sees a non-null DEFAULT_INSTANCE.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.wwmeQC(ClientConfig.class, defaultInstance);
   }

   private ClientConfig() {
   }

   private void setMinLevel(FrameRate value) {
      // value.getNumber() throws NullPointerException on a null value, before bit 128 is set, so a
      // failed call leaves presence unchanged.
      this.minLevel = value.getNumber();
      this.bitField |= 128;
   }

   private void clearMaxLevel() {
      // -65 equals ~64, so only maxLevel's bit is cleared; for example, a bitField of 0xFF becomes
      // 0xBF and the other seven bits are kept.
      this.bitField &= -65;
      this.maxLevel = 1000;
   }

   private void clearLevel() {
      this.bitField &= -33;
      this.level = 1000;
   }

   private void clearBackoff() {
      // Setting the reference to null makes getBackoff fall back to
      // StyleConfig.getDefaultInstance(), and clearing bit 2 makes hasBackoff return false.
      this.backoff = null;
      this.bitField &= -3;
   }

   private void setName(String value) {
      // getClass() on null throws NullPointerException, which rejects a null name before bit 1 is
      // set or the old name is replaced.
      value.getClass();
      this.bitField |= 1;
      this.name = value;
   }

   public static ClientConfig parseFrom(CodedInput input) throws IOException {
      return XnQemW(DEFAULT_INSTANCE, input);
   }

   public static ClientConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void setMaxLevel(FrameRate value) {
      this.maxLevel = value.getNumber();
      this.bitField |= 64;
   }

   public static ClientConfig parseFrom(CodedInput input, ExtensionRegistryLite2 registry) throws IOException {
      return edeBXt(DEFAULT_INSTANCE, input, registry);
   }

   private void mergeBackoff(StyleConfig value) {
      value.getClass();
      StyleConfig current = this.backoff;
      // An existing, non-default backoff is merged: the new value's contents go into a builder
      // seeded from the current one. If nothing is set yet, or only the shared default is present,
      // the incoming value is stored as is.
      if (current != null && current != StyleConfig.getDefaultInstance()) {
         MessageBuilder2 builder = StyleConfig.newBuilder(this.backoff);
         builder.mergeFrom(value);
         value = (StyleConfig)builder.buildPartial();
      }

      this.backoff = value;
      this.bitField |= 2;
   }

   public static ClientConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return hNRxoe(DEFAULT_INSTANCE, data);
   }

   private void clearMinLevel() {
      this.bitField &= -129;
      this.minLevel = 1000;
   }

   public static MetaBuilder newBuilder() {
      return (MetaBuilder)DEFAULT_INSTANCE.kCaYEj();
   }

   public static ClientConfig parseFrom(ByteBuffer data, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
      return ASakOk(DEFAULT_INSTANCE, data, registry);
   }

   public static ClientConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return rGiqCC(DEFAULT_INSTANCE, data);
   }

   private void clearMaxAttempts() {
      this.bitField &= -17;
      this.maxAttempts = 0;
   }

   private void mergeRetry(DeviceInfo value) {
      value.getClass();
      DeviceInfo current = this.retry;
      if (current != null && current != DeviceInfo.getDefaultInstance()) {
         MessageBuilder2 builder = DeviceInfo.newBuilder(this.retry);
         builder.mergeFrom(value);
         value = (DeviceInfo)builder.buildPartial();
      }

      this.retry = value;
      this.bitField |= 8;
   }

   private void setDelayMillis(int value) {
      this.bitField |= 4;
      this.delayMillis = value;
   }

   private void clearDelayMillis() {
      this.bitField &= -5;
      this.delayMillis = 0;
   }

   public static ClientConfig parseFrom(InputStream input) throws IOException {
      return LWUttN(DEFAULT_INSTANCE, input);
   }

   public static MetaBuilder newBuilder(ClientConfig prototype) {
      return (MetaBuilder)DEFAULT_INSTANCE.jpHXXv(prototype);
   }

   public static ClientConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite2 registry) throws IOException {
      return yrGged(DEFAULT_INSTANCE, input, registry);
   }

   private void setMaxAttempts(int value) {
      this.bitField |= 16;
      this.maxAttempts = value;
   }

   private void clearName() {
      this.bitField &= -2;
      // Restores whatever name the default instance holds instead of a literal, so clearing and a
      // fresh instance always agree.
      this.name = getDefaultInstance().getName();
   }

   private void clearRetry() {
      this.retry = null;
      this.bitField &= -9;
   }

   private void setLevel(FrameRate value) {
      this.level = value.getNumber();
      this.bitField |= 32;
   }

   public static ClientConfig parseFrom(byte[] data, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
      return MQZLYj(DEFAULT_INSTANCE, data, registry);
   }

   public static ClientConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return rzsxbG(DEFAULT_INSTANCE, data);
   }

   public static StreamParser<ClientConfig> parser() {
      return DEFAULT_INSTANCE.INgqld();
   }

   public static ClientConfig parseDelimitedFrom(InputStream input) throws IOException {
      return kaWJkK(DEFAULT_INSTANCE, input);
   }

   public static ClientConfig parseDelimitedFrom2(InputStream input, ExtensionRegistryLite2 registry) throws IOException {
      return rltZNE(DEFAULT_INSTANCE, input, registry);
   }

   private void setNameBytes(ByteString value) {
      // There is no presence check on the text. The converted string replaces the name and marks
      // field 1 present, like setName does.
      this.name = value.QbscVt();
      this.bitField |= 1;
   }

   public static ClientConfig parseFrom(ByteString data, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
      return VcDguM(DEFAULT_INSTANCE, data, registry);
   }

   private void setRetry(DeviceInfo value) {
      value.getClass();
      this.retry = value;
      this.bitField |= 8;
   }

   private void setBackoff(StyleConfig value) {
      value.getClass();
      this.backoff = value;
      this.bitField |= 2;
   }

   @Override
   public FrameRate getLevel() {
      // forNumber returns null for a stored number that has no FrameRate constant. Such a number
      // reads as ENUM_UNKNOWN, so the getter never returns null.
      FrameRate result = FrameRate.forNumber(this.level);
      if (result == null) {
         result = FrameRate.ENUM_UNKNOWN;
      }

      return result;
   }

   final void assignNameBytes(ByteString value) {
      // Package-private wrappers such as this one let other classes in app.core reach the private
      // setters, clearers and mergers while the public surface stays read-only.
      this.setNameBytes(value);
   }

   final void assignMaxLevel(FrameRate value) {
      this.setMaxLevel(value);
   }

   @Override
   public FrameRate getMaxLevel() {
      FrameRate result = FrameRate.forNumber(this.maxLevel);
      if (result == null) {
         result = FrameRate.ENUM_UNKNOWN;
      }

      return result;
   }

   final void mergeRetryFrom(DeviceInfo value) {
      this.mergeRetry(value);
   }

   final void resetBackoff() {
      this.clearBackoff();
   }

   final void assignName(String value) {
      this.setName(value);
   }

   final void assignMinLevel(FrameRate value) {
      this.setMinLevel(value);
   }

   @Override
   public boolean hasMaxAttempts() {
      boolean result;
      // Each has method tests only its own bit. For example, a bitField of 0x18 reports both retry
      // (8) and maxAttempts (16) as set.
      if ((this.bitField & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   final void mergeBackoffFrom(StyleConfig value) {
      this.mergeBackoff(value);
   }

   final void assignRetry(DeviceInfo value) {
      this.setRetry(value);
   }

   @Override
   public StyleConfig getBackoff() {
      // The getter never returns null. Only hasBackoff can tell an unset field from one explicitly
      // set to the default.
      StyleConfig result = this.backoff;
      if (result == null) {
         result = StyleConfig.getDefaultInstance();
      }

      return result;
   }

   @Override
   public boolean hasRetry() {
      boolean result;
      if ((this.bitField & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasLevel() {
      boolean result;
      if ((this.bitField & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   final void resetLevel() {
      this.clearLevel();
   }

   final void assignBackoff(StyleConfig value) {
      this.setBackoff(value);
   }

   final void resetMaxLevel() {
      this.clearMaxLevel();
   }

   @Override
   public DeviceInfo getRetry() {
      DeviceInfo result = this.retry;
      if (result == null) {
         result = DeviceInfo.getDefaultInstance();
      }

      return result;
   }

   // Answers the runtime's requests, selected by the ordinal of the requested method.
   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 1 and any ordinal above 6 have no case of their own and reach the default branch.
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 2:
         // The twelve entries interleave string slots with three FrameRate verifiers, at indices
         // 7, 9 and 11, and are passed with DEFAULT_INSTANCE to MuHvpt.
         Object[] objects = new Object[]{"", "", "", "", "", "", "", FrameRate.internalGetVerifier(), "", FrameRate.internalGetVerifier(), "", FrameRate.internalGetVerifier()};
         return MuHvpt(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ClientConfig();
      case 4:
         return new MetaBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         StreamParser parser = PARSER;
         if (parser == null) {
            // Double-checked locking: the second read inside the lock stops two threads that both
            // saw null from each creating and publishing a separate parser.
            synchronized(ClientConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   final void assignLevel(FrameRate value) {
      this.setLevel(value);
   }

   @Override
   public int getDelayMillis() {
      // Reads 0 when the field is unset, because both the initializer and clearDelayMillis leave
      // 0. Use hasDelayMillis to tell that apart from an explicit 0.
      return this.delayMillis;
   }

   final void resetMaxAttempts() {
      this.clearMaxAttempts();
   }

   final void resetName() {
      this.clearName();
   }

   final void resetRetry() {
      this.clearRetry();
   }

   @Override
   public boolean hasDelayMillis() {
      boolean result;
      if ((this.bitField & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasMaxLevel() {
      boolean result;
      if ((this.bitField & 64) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   final void resetMinLevel() {
      this.clearMinLevel();
   }

   final void resetDelayMillis() {
      this.clearDelayMillis();
   }

   final void assignDelayMillis(int value) {
      this.setDelayMillis(value);
   }

   @Override
   public int getMaxAttempts() {
      return this.maxAttempts;
   }

   @Override
   public boolean hasMinLevel() {
      boolean result;
      if ((this.bitField & 128) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   final void assignMaxAttempts(int value) {
      this.setMaxAttempts(value);
   }

   @Override
   public FrameRate getMinLevel() {
      FrameRate result = FrameRate.forNumber(this.minLevel);
      if (result == null) {
         result = FrameRate.ENUM_UNKNOWN;
      }

      return result;
   }

   @Override
   public boolean hasName() {
      boolean result;
      if ((this.bitField & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public ByteString getNameBytes() {
      // Builds a new ByteString from the stored String on every call, since only the String form
      // is kept.
      return ByteString.blJLBN(this.name);
   }

   @Override
   public boolean hasBackoff() {
      boolean result;
      if ((this.bitField & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
