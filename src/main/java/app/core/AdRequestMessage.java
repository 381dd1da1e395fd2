/*
 * Holds an ad request as a lite protocol buffer message: string ids for app, bundle and ad unit, a
 * nested DeviceInfo, a timeout, enum numbers for platform, network type and initiater, and two
 * lists of ad format numbers. Setters are private and reached through the package-private Internal
 * wrappers, where each setter stores its value and sets that field's bit in bitField0_, and each
 * clear method resets both. Reads go through the MediaTrackInfo methods, where a stored enum
 * number with no matching constant comes back as the UNSPECIFIED constant and each has-check tests
 * a single bit. Parsing, builders and the parser singleton all start from DEFAULT_INSTANCE, which
 * the static block registers.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class AdRequestMessage extends GeneratedMessageLite<AdRequestMessage, AdRequestMessageBuilder> implements MediaTrackInfo {
    /**
     * Wire field numbers 7 to 16; changing any of them breaks compatibility with data already
     * encoded under the old numbers.
     */
    public static final int ADUNITID_FIELD_NUMBER = 9;
    public static final int APPID_FIELD_NUMBER = 7;
    public static final int BUNDLEID_FIELD_NUMBER = 8;
    /**
     * Shared prototype for parsing, builders and getDefaultInstance; the clear methods read their
     * reset values from it, so it must stay unmodified.
     */
    static final AdRequestMessage DEFAULT_INSTANCE = new AdRequestMessage();
    public static final int DEVICEINFO_FIELD_NUMBER = 10;
    public static final int EXTRAFORMATTYPES_FIELD_NUMBER = 16;
    public static final int FORMATTYPES_FIELD_NUMBER = 15;
    public static final int INITIATER_FIELD_NUMBER = 14;
    public static final int NETWORKTYPE_FIELD_NUMBER = 13;
    public static final int PLATFORM_FIELD_NUMBER = 12;
    /**
     * Created lazily in dynamicMethod; volatile so that the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile StreamParser<AdRequestMessage> PARSER = null;
    public static final int TIMEOUT_FIELD_NUMBER = 11;
    /**
     * Maps a stored number to AdFormatType for the extra list; a number with no matching constant
     * becomes AD_FORMAT_TYPE_UNSPECIFIED rather than null.
     */
    private static final ValueOf<AdFormatType> extraFormatTypes_converter_ = new ValueOf<AdFormatType>() {
        @Override
        public AdFormatType findValueByNumber(int number) {
            AdFormatType forNumber = AdFormatType.forNumber(number);
            return forNumber == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : forNumber;
        }
    };
    /**
     * Same mapping as extraFormatTypes_converter_, applied to formatTypes_.
     */
    private static final ValueOf<AdFormatType> formatTypes_converter_ = new ValueOf<AdFormatType>() {
        @Override
        public AdFormatType findValueByNumber(int number) {
            AdFormatType forNumber = AdFormatType.forNumber(number);
            return forNumber == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : forNumber;
        }
    };
    private String adUnitId_ = "";
    private String appId_ = "";
    /**
     * Presence bits: 1 timeout, 2 appId, 4 deviceInfo, 8 platform, 16 bundleId, 32 adUnitId, 64
     * networkType, 128 initiater; the two list fields have no bit.
     */
    private int bitField0_;
    private String bundleId_ = "";
    /**
     * Null means unset; getSource then returns DeviceInfo.getDefaultInstance() instead.
     */
    private DeviceInfo deviceInfo_;
    /**
     * Both lists hold raw numbers rather than enum constants; mapping to AdFormatType happens on
     * each read.
     */
    private IntList extraFormatTypes_ = emptyIntList();
    private IntList formatTypes_ = emptyIntList();
    /**
     * Raw enum numbers for initiater, network type and platform; 0 is what the clear methods
     * write.
     */
    private int initiater_;
    private int networkType_;
    private int platform_;
    private int timeout_;

    /**
     * Private; instances come from DEFAULT_INSTANCE, dynamicMethod and the parse methods.
     */
    private AdRequestMessage() {
    }

    @Override // app.core.MediaTrackInfo
    public String getPath() {
        // Returns the bundle id string; getPrimary gives the same value as UTF-8 bytes.
        return this.bundleId_;
    }

    @Override // app.core.MediaTrackInfo
    public ByteString getPrimary() {
        // Builds a new ByteString on every call.
        return ByteString.copyFromUtf8(this.bundleId_);
    }

    @Override // app.core.MediaTrackInfo
    public ByteString getRange() {
        // UTF-8 bytes of appId_, whose string form getLabel returns.
        return ByteString.copyFromUtf8(this.appId_);
    }

    @Override // app.core.MediaTrackInfo
    public String getTitle() {
        // Returns adUnitId_; getSecondary gives the same value as UTF-8 bytes.
        return this.adUnitId_;
    }

    @Override // app.core.MediaTrackInfo
    public ByteString getSecondary() {
        return ByteString.copyFromUtf8(this.adUnitId_);
    }

    public static AdRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.core.MediaTrackInfo
    public Platform getConfig() {
        // A stored number with no Platform constant maps to PLATFORM_UNSPECIFIED, so this never
        // returns null.
        Platform forNumber = Platform.forNumber(this.platform_);
        return forNumber == null ? Platform.PLATFORM_UNSPECIFIED : forNumber;
    }

    @Override // app.core.MediaTrackInfo
    public Header getFormat() {
        // The network type number is decoded through Header; an unknown number becomes
        // NETWORKTYPE_UNSPECIFIED.
        Header forNumber = Header.forNumber(this.networkType_);
        return forNumber == null ? Header.NETWORKTYPE_UNSPECIFIED : forNumber;
    }

    @Override // app.core.MediaTrackInfo
    public AdInitiater getStats() {
        // An unknown initiater number becomes AD_INITIATER_UNSPECIFIED, never null.
        AdInitiater forNumber = AdInitiater.forNumber(this.initiater_);
        return forNumber == null ? AdInitiater.AD_INITIATER_UNSPECIFIED : forNumber;
    }

    @Override // app.core.MediaTrackInfo
    public List<AdFormatType> getSubtracks() {
        // A new Converter is built on every call over the stored numbers and
        // formatTypes_converter_.
        return new Converter(this.formatTypes_, formatTypes_converter_);
    }

    @Override // app.core.MediaTrackInfo
    public int getCount() {
        // Counts raw entries, including numbers that have no AdFormatType constant.
        return this.formatTypes_.size();
    }

    @Override // app.core.MediaTrackInfo
    public AdFormatType getChild(int i) {
        // i must lie in 0 to getCount() - 1; the number found there maps as the converter does, so
        // an unknown one becomes AD_FORMAT_TYPE_UNSPECIFIED.
        AdFormatType forNumber = AdFormatType.forNumber(this.formatTypes_.getInt(i));
        return forNumber == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : forNumber;
    }

    /**
     * Copy on write: when the current list reports it cannot be modified, it is replaced by a
     * mutable copy, so no write ever goes to an unmodifiable list.
     */
    private void ensureFormatTypesIsMutable() {
        IntList protobufList = this.formatTypes_;
        if (!protobufList.isModifiable()) {
            this.formatTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setFormatTypes(int i, AdFormatType formatType) {
        // getClass() rejects null with a NullPointerException before the list is touched.
        formatType.getClass();
        ensureFormatTypesIsMutable();
        // i must be an existing index; setInt replaces that entry and does not insert.
        this.formatTypes_.setInt(i, formatType.getNumber());
    }

    private void addFormatTypes(AdFormatType formatType) {
        formatType.getClass();
        ensureFormatTypesIsMutable();
        this.formatTypes_.addInt(formatType.getNumber());
    }

    /**
     * Elements are not checked up front: a null element throws at getNumber after the earlier
     * elements have already been appended.
     */
    private void addAllFormatTypes(Iterable<? extends AdFormatType> iterable) {
        ensureFormatTypesIsMutable();
        Iterator<? extends AdFormatType> it = iterable.iterator();
        while (it.hasNext()) {
            this.formatTypes_.addInt(it.next().getNumber());
        }
    }

    private void clearFormatTypes() {
        // Replaces the list instead of clearing it in place, since the current list may be
        // unmodifiable.
        this.formatTypes_ = emptyIntList();
    }

    @Override // app.core.MediaTrackInfo
    public boolean isHidden() {
        // Reports platform presence, bit 8, which setPlatform sets and clearPlatform clears.
        return (this.bitField0_ & 8) != 0;
    }

    private void setPlatform(Platform platform) {
        this.platform_ = platform.getNumber();
        // No explicit null check here; a null platform throws at getNumber before the bit is set.
        this.bitField0_ |= 8;
    }

    private void clearPlatform() {
        // -9 is ~8 in two's complement, so only the platform bit goes: 0b1111 & -9 gives 0b0111.
        this.bitField0_ &= -9;
        this.platform_ = 0;
    }

    @Override // app.core.MediaTrackInfo
    public boolean isLive() {
        // Reports appId presence, bit 2.
        return (this.bitField0_ & 2) != 0;
    }

    private void setAppId(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.appId_ = str;
    }

    private void clearAppId() {
        this.bitField0_ &= -3;
        // Resets to the default instance's appId_ read through getLabel, so a cleared field equals
        // a fresh message's.
        this.appId_ = getDefaultInstance().getLabel();
    }

    private void setAppIdBytes(ByteString byteString) {
        // toStringUtf8 decodes the bytes; a null byteString throws there, before the bit is set.
        this.appId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override // app.core.MediaTrackInfo
    public boolean isLocked() {
        // Reports bundleId presence, bit 16.
        return (this.bitField0_ & 16) != 0;
    }

    @Override // app.core.MediaTrackInfo
    public String getLabel() {
        return this.appId_;
    }

    private void setBundleId(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.bundleId_ = str;
    }

    private void clearBundleId() {
        this.bitField0_ &= -17;
        // Resets to the default instance's bundleId_ read through getPath.
        this.bundleId_ = getDefaultInstance().getPath();
    }

    private void setBundleIdBytes(ByteString byteString) {
        this.bundleId_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setAdUnitId(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.adUnitId_ = str;
    }

    private void clearAdUnitId() {
        this.bitField0_ &= -33;
        // Resets to the default instance's adUnitId_ read through getTitle.
        this.adUnitId_ = getDefaultInstance().getTitle();
    }

    private void setAdUnitIdBytes(ByteString byteString) {
        this.adUnitId_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    @Override // app.core.MediaTrackInfo
    public boolean isSelected() {
        // Reports adUnitId presence, bit 32.
        return (this.bitField0_ & 32) != 0;
    }

    @Override // app.core.MediaTrackInfo
    public DeviceInfo getSource() {
        DeviceInfo deviceInfo = this.deviceInfo_;
        // Never returns null: an unset field reads as the default DeviceInfo, so use isDefault to
        // tell unset apart from an empty message.
        return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
    }

    private void setDeviceInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        this.deviceInfo_ = deviceInfo;
        this.bitField0_ |= 4;
    }

    private void mergeDeviceInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        DeviceInfo deviceInfo2 = this.deviceInfo_;
        // Merges only into a real current value; when the field is unset or holds the shared
        // default, the argument is stored as it is, so the default instance is never a merge
        // target.
        if (deviceInfo2 != null && deviceInfo2 != DeviceInfo.getDefaultInstance()) {
            MessageBuilder2 builder = DeviceInfo.newBuilder(deviceInfo2);
            // The argument is merged into a builder seeded with the current value, and the
            // builder's EecEKU() result replaces the argument.
            builder.mergeFrom(deviceInfo);
            deviceInfo = (DeviceInfo) builder.EecEKU();
        }
        this.deviceInfo_ = deviceInfo;
        this.bitField0_ |= 4;
    }

    private void clearDeviceInfo() {
        // Stores null rather than the default instance, so getSource falls back and isDefault
        // turns false.
        this.deviceInfo_ = null;
        this.bitField0_ &= -5;
    }

    @Override // app.core.MediaTrackInfo
    public boolean isDefault() {
        // Reports deviceInfo presence, bit 4.
        return (this.bitField0_ & 4) != 0;
    }

    private void setTimeout(int i) {
        // Any int is accepted, including 0 and negatives; setting 0 still marks presence, so
        // isPlayable is true while getDuration returns 0.
        this.bitField0_ |= 1;
        this.timeout_ = i;
    }

    private void clearTimeout() {
        this.bitField0_ &= -2;
        this.timeout_ = 0;
    }

    @Override // app.core.MediaTrackInfo
    public boolean isPlayable() {
        // Reports timeout presence, bit 1.
        return (this.bitField0_ & 1) != 0;
    }

    @Override // app.core.MediaTrackInfo
    public int getDuration() {
        return this.timeout_;
    }

    private void setNetworkType(Header header) {
        this.networkType_ = header.getNumber();
        this.bitField0_ |= 64;
    }

    private void clearNetworkType() {
        // -65 is ~64, so only the network type bit is cleared.
        this.bitField0_ &= -65;
        this.networkType_ = 0;
    }

    @Override // app.core.MediaTrackInfo
    public boolean isExternal() {
        return (this.bitField0_ & 64) != 0;
    }

    private void setInitiater(AdInitiater adInitiater) {
        this.initiater_ = adInitiater.getNumber();
        this.bitField0_ |= 128;
    }

    private void clearInitiater() {
        // -129 is ~128, so only the initiater bit is cleared.
        this.bitField0_ &= -129;
        this.initiater_ = 0;
    }

    @Override // app.core.MediaTrackInfo
    public boolean isEnabled() {
        // Reports initiater presence, bit 128.
        return (this.bitField0_ & 128) != 0;
    }

    /**
     * Same copy-on-write step as ensureFormatTypesIsMutable, applied to the extra list.
     */
    private void ensureExtraFormatTypesIsMutable() {
        IntList protobufList = this.extraFormatTypes_;
        if (!protobufList.isModifiable()) {
            this.extraFormatTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setExtraFormatTypes(int i, AdFormatType formatType) {
        formatType.getClass();
        ensureExtraFormatTypesIsMutable();
        this.extraFormatTypes_.setInt(i, formatType.getNumber());
    }

    private void addExtraFormatTypes(AdFormatType formatType) {
        formatType.getClass();
        ensureExtraFormatTypesIsMutable();
        this.extraFormatTypes_.addInt(formatType.getNumber());
    }

    private void addAllExtraFormatTypes(Iterable<? extends AdFormatType> iterable) {
        ensureExtraFormatTypesIsMutable();
        // As with addAllFormatTypes, a null element throws after the earlier ones were appended.
        Iterator<? extends AdFormatType> it = iterable.iterator();
        while (it.hasNext()) {
            this.extraFormatTypes_.addInt(it.next().getNumber());
        }
    }

    private void clearExtraFormatTypes() {
        this.extraFormatTypes_ = emptyIntList();
    }

    @Override // app.core.MediaTrackInfo
    public int getIndex() {
        // Returns the size of extraFormatTypes_; the i given to getTrack must be below it.
        return this.extraFormatTypes_.size();
    }

    @Override // app.core.MediaTrackInfo
    public AdFormatType getTrack(int i) {
        AdFormatType forNumber = AdFormatType.forNumber(this.extraFormatTypes_.getInt(i));
        return forNumber == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : forNumber;
    }

    @Override // app.core.MediaTrackInfo
    public List<AdFormatType> getExtraFormatTypesList() {
        // Built per call over the extra list with its own converter.
        return new Converter(this.extraFormatTypes_, extraFormatTypes_converter_);
    }

    public static AdRequestMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        // Every parseFrom passes DEFAULT_INSTANCE as the prototype; malformed bytes throw
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AdRequestMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite2);
    }

    public static AdRequestMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AdRequestMessage parseFrom(ByteString byteString, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite2);
    }

    public static AdRequestMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AdRequestMessage parseFrom(byte[] bArr, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite2);
    }

    public static AdRequestMessage parseFrom(InputStream inputStream) throws IOException {
        // The stream variants throw IOException, which covers both read failures and malformed
        // data.
        return GeneratedMessageLite.kaWJkK(DEFAULT_INSTANCE, inputStream);
    }

    public static AdRequestMessage parseFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return GeneratedMessageLite.yrGged(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    public static AdRequestMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads one length-prefixed message, so several messages can be read from one stream in
        // turn.
        return GeneratedMessageLite.LWUttN(DEFAULT_INSTANCE, inputStream);
    }

    public static AdRequestMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return GeneratedMessageLite.rltZNE(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    public static AdRequestMessage parseFrom(CodedInput codedInput) throws IOException {
        return GeneratedMessageLite.XnQemW(DEFAULT_INSTANCE, codedInput);
    }

    public static AdRequestMessage parseFrom(CodedInput codedInput, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return GeneratedMessageLite.edeBXt(DEFAULT_INSTANCE, codedInput, extensionRegistryLite2);
    }

    public static AdRequestMessageBuilder newBuilder() {
        // Each call returns a new builder that starts from the default instance.
        return (AdRequestMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdRequestMessageBuilder newBuilder(AdRequestMessage adRequestMessage) {
        // The builder starts from the given message's values.
        return (AdRequestMessageBuilder) DEFAULT_INSTANCE.createBuilder(adRequestMessage);
    }

    public static StreamParser<AdRequestMessage> parser() {
        // Goes through getParserForType on the default instance.
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Package-private entry points used by the builder.
    final void addExtraFormatTypesInternal(AdFormatType formatType) {
        addExtraFormatTypes(formatType);
    }

    final void setExtraFormatTypesInternal(int i, AdFormatType formatType) {
        setExtraFormatTypes(i, formatType);
    }

    /**
     * Takes a raw Iterable, so any element that is not an AdFormatType throws ClassCastException
     * once addAllFormatTypes reaches it.
     */
    final void addAllFormatTypesInternal(Iterable iterable) {
        addAllFormatTypes(iterable);
    }

    final void setAdUnitIdInternal(String str) {
        setAdUnitId(str);
    }

    final void setAppIdInternal(String str) {
        setAppId(str);
    }

    final void clearPlatformInternal() {
        clearPlatform();
    }

    final void setDeviceInfoInternal(DeviceInfo deviceInfo) {
        setDeviceInfo(deviceInfo);
    }

    final void setTimeoutInternal(int i) {
        setTimeout(i);
    }

    final void clearFormatTypesInternal() {
        clearFormatTypes();
    }

    final void setBundleIdBytesInternal(ByteString byteString) {
        setBundleIdBytes(byteString);
    }

    final void addAllExtraFormatTypesInternal(Iterable iterable) {
        addAllExtraFormatTypes(iterable);
    }

    final void clearExtraFormatTypesInternal() {
        clearExtraFormatTypes();
    }

    final void setAppIdBytesInternal(ByteString byteString) {
        setAppIdBytes(byteString);
    }

    final void setPlatformInternal(Platform platform) {
        setPlatform(platform);
    }

    final void setFormatTypesInternal(int i, AdFormatType formatType) {
        setFormatTypes(i, formatType);
    }

    final void clearNetworkTypeInternal() {
        clearNetworkType();
    }

    final void clearAdUnitIdInternal() {
        clearAdUnitId();
    }

    final void setAdUnitIdBytesInternal(ByteString byteString) {
        setAdUnitIdBytes(byteString);
    }

    final void clearInitiaterInternal() {
        clearInitiater();
    }

    final void clearAppIdInternal() {
        clearAppId();
    }

    final void setInitiaterInternal(AdInitiater adInitiater) {
        setInitiater(adInitiater);
    }

    final void addFormatTypesInternal(AdFormatType formatType) {
        addFormatTypes(formatType);
    }

    final void clearTimeoutInternal() {
        clearTimeout();
    }

    final void setBundleIdInternal(String str) {
        setBundleId(str);
    }

    final void setNetworkTypeInternal(Header header) {
        setNetworkType(header);
    }

    final void clearBundleIdInternal() {
        clearBundleId();
    }

    final void clearDeviceInfoInternal() {
        clearDeviceInfo();
    }

    final void mergeDeviceInfoInternal(DeviceInfo deviceInfo) {
        mergeDeviceInfo(deviceInfo);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of methodToInvoke; only ordinals 0 and 2 to 6 have cases here.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Answers 1 for ordinal 0 without looking at any field.
                return (byte) 1;
            case 2:
                // Builds message info from the default instance; the object array lists the enum
                // verifiers for platform, network type, initiater and both format lists, in that
                // order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Platform.internalGetVerifier(), "", "", "", Header.internalGetVerifier(), "", AdInitiater.internalGetVerifier(), "", AdFormatType.internalGetVerifier(), "", AdFormatType.internalGetVerifier()});
            case 3:
                // A fresh instance, not the shared default, so it can be filled safely.
                return new AdRequestMessage();
            case 4:
                return new AdRequestMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the lock once PARSER exists, and
                // the second read inside the lock keeps two threads from each creating a parser.
                StreamParser parser = PARSER;
                if (parser == null) {
                    synchronized (AdRequestMessage.class) {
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

    static {
        // Registers DEFAULT_INSTANCE when the class loads, so the base class can look it up for
        // this type.
        GeneratedMessageLite.registerDefaultInstance(AdRequestMessage.class, DEFAULT_INSTANCE);
    }
}
