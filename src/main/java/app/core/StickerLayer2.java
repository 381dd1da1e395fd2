/*
 * Immutable-style lite message with three optional fields: a type number, a position
 * (PlayerSource) and a transform (PlayerTrack). Presence is tracked in bitField0: bit 1 means the
 * type is set, bit 2 means the position is set and bit 4 means the transform is set. The getters
 * fall back to default instances when a field is unset. Private setters, mergers and clearers
 * change the fields and bits together, and package-level wrappers expose them to the builder.
 * Parsing and builder creation all go through the registered DEFAULT_INSTANCE.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StickerLayer2 extends LiteMessage<StickerLayer2, LayerBuilder> implements PlayerStatus {
    /**
     * Prototype used for every parse and builder call. It is registered in the static block before
     * any of these can run.
     */
    static final StickerLayer2 DEFAULT_INSTANCE;
    public static final int POSITION_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile StreamParser<StickerLayer2> PARSER;
    public static final int TRANSFORM_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;

    /**
     * Presence bits, each set by its setter or merger and cleared by its clearer.
     */
    private int bitField0;
    private int type_;
    private PlayerSource position_;
    private PlayerTrack transform_;

    static {
        StickerLayer2 stickerLayer = new StickerLayer2();
        DEFAULT_INSTANCE = stickerLayer;
        LiteMessage.registerDefaultInstance(StickerLayer2.class, stickerLayer);
    }

    private StickerLayer2() {
    }

    @Override
    public PlayerSource getSource() {
        PlayerSource playerSource = this.position_;
        // An unset position reads as the shared default instance, never null.
        return playerSource == null ? PlayerSource.getDefaultInstance() : playerSource;
    }

    @Override
    public boolean isActive() {
        // Reports bit 4, which marks the transform as present, despite the method's name.
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public PlayerTrack getTrack() {
        PlayerTrack playerTrack = this.transform_;
        return playerTrack == null ? PlayerTrack.getDefaultInstance() : playerTrack;
    }

    @Override
    public boolean isMuted() {
        // Reports bit 2, which marks the position as present.
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public PlayerConfig getConfig() {
        PlayerConfig forNumber = PlayerConfig.forNumber(this.type_);
        // A stored number that PlayerConfig does not recognize reads as UNSPECIFIED instead of
        // null.
        return forNumber == null ? PlayerConfig.UNSPECIFIED : forNumber;
    }

    @Override
    public boolean isEnabled() {
        // Reports bit 1, which marks the type as set.
        return (this.bitField0 & 1) != 0;
    }

    private void clearPosition() {
        this.position_ = null;
        // -3 clears only bit 2: with all fields set, 7 & -3 gives 5, so the type and transform
        // stay marked.
        this.bitField0 &= -3;
    }

    private void clearTransform() {
        this.transform_ = null;
        // -5 clears bit 4: 7 & -5 gives 3.
        this.bitField0 &= -5;
    }

    private void clearType() {
        // -2 clears bit 1, and the type goes back to 0.
        this.bitField0 &= -2;
        this.type_ = 0;
    }

    private void mergePosition(PlayerSource playerSource) {
        // Throws NullPointerException on a null argument before any field changes.
        playerSource.getClass();
        PlayerSource playerSource2 = this.position_;
        // With no real current value, the argument is stored as-is. Otherwise the two are combined
        // by a builder, with the argument merged over the existing value.
        if (playerSource2 == null || playerSource2 == PlayerSource.getDefaultInstance()) {
            this.position_ = playerSource;
        } else {
            MessageBuilder2 builder = PlayerSource.createBuilder(playerSource2);
            builder.mergeFrom(playerSource);
            // buildPartial keeps the merged result even if required parts are missing.
            this.position_ = (PlayerSource) builder.buildPartial();
        }
        this.bitField0 |= 2;
    }

    private void mergeTransform(PlayerTrack playerTrack) {
        playerTrack.getClass();
        PlayerTrack playerTrack2 = this.transform_;
        // Same replace-or-combine rule as mergePosition, applied to the transform.
        if (playerTrack2 == null || playerTrack2 == PlayerTrack.getDefaultInstance()) {
            this.transform_ = playerTrack;
        } else {
            MessageBuilder2 builder = PlayerTrack.createBuilder(playerTrack2);
            builder.mergeFrom(playerTrack);
            this.transform_ = (PlayerTrack) builder.buildPartial();
        }
        this.bitField0 |= 4;
    }

    private void setPosition(PlayerSource playerSource) {
        // A null argument fails here, so the field and its bit never change.
        playerSource.getClass();
        this.position_ = playerSource;
        this.bitField0 |= 2;
    }

    private void setTransform(PlayerTrack playerTrack) {
        playerTrack.getClass();
        this.transform_ = playerTrack;
        this.bitField0 |= 4;
    }

    private void setType(PlayerConfig playerConfig) {
        // Stores only the enum's number; getConfig maps it back.
        this.type_ = playerConfig.getNumber();
        this.bitField0 |= 1;
    }

    public static StickerLayer2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LayerBuilder newBuilder() {
        // Each call returns a new builder from the shared prototype.
        return (LayerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LayerBuilder toBuilder(StickerLayer2 stickerLayer2) {
        // Starts a builder from the given message's contents.
        return (LayerBuilder) DEFAULT_INSTANCE.createBuilder(stickerLayer2);
    }

    public static StickerLayer2 parseBuffer(ByteBuffer byteBuffer) throws InvalidMessageException {
        // Every parse overload delegates to LiteMessage with DEFAULT_INSTANCE as the prototype.
        // The overloads differ only in input form and whether an extension registry is passed.
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static StickerLayer2 parseBuffer(ByteBuffer byteBuffer, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite2);
    }

    public static StickerLayer2 parseBuffer(CodedInputStream8 codedInputStream8) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream8);
    }

    public static StickerLayer2 parseBuffer(CodedInputStream8 codedInputStream8, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream8, extensionRegistryLite2);
    }

    public static StickerLayer2 parseBytes(ByteSequence byteString) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StickerLayer2 parseBytes(ByteSequence byteString, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite2);
    }

    public static StickerLayer2 parseBytes(byte[] bArr) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StickerLayer2 parseBytes(byte[] bArr, ExtensionRegistryLite2 extensionRegistryLite2) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite2);
    }

    public static StickerLayer2 parseDelimitedStream(InputStream inputStream) throws IOException {
        // Reads a length prefix first, so several messages can be read in sequence from one
        // stream.
        return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StickerLayer2 parseDelimitedStream(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    public static StickerLayer2 parseStream(InputStream inputStream) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StickerLayer2 parseStream(InputStream inputStream, ExtensionRegistryLite2 extensionRegistryLite2) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite2);
    }

    public static StreamParser<StickerLayer2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested operation. Ordinal 1 and any ordinal above 6
        // reach the default branch, which throws NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema info includes PlayerConfig's verifier, which is used to check type
                // numbers.
                Object[] objects = {"", "", PlayerConfig.getVerifier(), "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StickerLayer2();
            case 4:
                return new LayerBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                StreamParser streamParser = PARSER;
                // Double-checked locking: the parser is built at most once, and a second null
                // check inside the lock stops two racing threads from each creating one.
                if (streamParser == null) {
                    synchronized (StickerLayer2.class) {
                        streamParser = PARSER;
                        if (streamParser == null) {
                            streamParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = streamParser;
                        }
                    }
                }
                return streamParser;
            default:
                throw null;
        }
    }

    /**
     * The wrappers below give same-package code such as the builder access to the private
     * mutators, with no extra logic.
     */
    final void mergePositionFrom(PlayerSource playerSource) {
        mergePosition(playerSource);
    }

    final void mergeTransformFrom(PlayerTrack playerTrack) {
        mergeTransform(playerTrack);
    }

    final void resetPosition() {
        clearPosition();
    }

    final void resetTransform() {
        clearTransform();
    }

    final void resetType() {
        clearType();
    }

    final void setPositionFrom(PlayerSource playerSource) {
        setPosition(playerSource);
    }

    final void setTransformFrom(PlayerTrack playerTrack) {
        setTransform(playerTrack);
    }

    final void setTypeFrom(PlayerConfig playerConfig) {
        setType(playerConfig);
    }
}
