/*
 * Copy-on-write builder for lite protocol buffer messages: message holds a mutable working copy
 * until buildPartial freezes it, and every later write first copies it through ensureOwnMessage.
 * Merges from another message, a byte range or a coded stream all run the message's schema against
 * the working copy. clone shares the frozen message with the new builder, and build adds a check
 * that required fields are set.
 */
package app.core;

import java.io.IOException;

public class MessageBuilder2<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends MessageBuilder2<MessageType, BuilderType>> extends AbstractMessageLite {
    /**
     * Immutable prototype that supplies fresh mutable instances and the builder used by clone.
     */
    private final MessageType defaultInstance;
    /**
     * Either a mutable draft owned by this builder or, after buildPartial, an immutable message
     * that may be shared.
     */
    protected MessageType message;

    @Override
    protected AbstractMessageLite mergeFrom(MessageLite3 other) {
        // Any message passed here is cast to MessageType, so a message of another type fails with
        // ClassCastException.
        mergeMessage((MessageType) (GeneratedMessageLite) other);
        return this;
    }

    private MessageType newInstance() {
        return this.defaultInstance.newMutableInstance();
    }

    private static <MessageType> void mergeInto(MessageType target, MessageType source) {
        Protobuf.getInstance().schemaFor(target.getClass()).mergeFrom(target, source);
    }

    @Override
    public BuilderType clone() {
        // Freezes this builder's message and gives the same instance to the copy; whichever
        // builder writes next copies it first, so neither sees the other's changes.
        BuilderType builder = (BuilderType) getDefaultInstanceForType().newBuilderForType();
        builder.message = buildPartial();
        return builder;
    }

    public BuilderType mergeFrom(MessageType other) {
        // Merging the default instance adds nothing, so this returns early without forcing a copy.
        if (getDefaultInstanceForType().equals(other)) {
            return (BuilderType) this;
        }
        ensureOwnMessage();
        mergeInto(this.message, other);
        return (BuilderType) this;
    }

    @Override
    public MessageType getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    protected MessageBuilder2(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Rejects a mutable default instance; otherwise starts with a fresh mutable draft.
        if (!defaultInstance.isMutable()) {
            this.message = newInstance();
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    protected final void ensureOwnMessage() {
        // A mutable message already belongs to this builder; only a frozen one needs copying.
        if (this.message.isMutable()) {
            return;
        }
        copyOnWrite();
    }

    protected void copyOnWrite() {
        // Copies the frozen message's contents into a new mutable instance and swaps it in,
        // leaving the frozen message unchanged.
        MessageType copy = newInstance();
        mergeInto(copy, this.message);
        this.message = copy;
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessageLite.isInitializedInternal(this.message, false);
    }

    @Override
    public MessageType buildPartial() {
        // Freezing happens in place, so repeated calls return the same instance without copying.
        if (!this.message.isMutable()) {
            return this.message;
        }
        this.message.makeImmutable();
        return this.message;
    }

    public final MessageType buildChecked() {
        MessageType result = buildPartial();
        // Throws when required fields are missing; buildPartial has already frozen the message
        // either way.
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessageLite.newUninitializedMessageException(result);
    }

    public MessageLite build() {
        return buildChecked();
    }

    public final BuilderType clearMessage() {
        if (!this.defaultInstance.isMutable()) {
            this.message = newInstance();
            return (BuilderType) this;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    public MessageLiteBuilder clear() {
        clearMessage();
        return this;
    }

    protected BuilderType mergeMessage(MessageType other) {
        mergeFrom(other);
        return (BuilderType) this;
    }

    public BuilderType mergeFromBytes(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        int registryState = ExtensionRegistryLite2.initState;
        int runtimeState = ProtobufRuntime.initState;
        mergeFromInternal(data, offset, length, ExtensionRegistryLite2.EMPTY_REGISTRY);
        return (BuilderType) this;
    }

    public BuilderType mergeFromInternal(byte[] data, int offset, int length, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
        ensureOwnMessage();
        try {
            // The schema reads from offset up to offset + length exclusive; for example, offset 4
            // and length 10 read indices 4 through 13.
            Protobuf.getInstance().schemaFor(this.message.getClass()).mergeFrom(this.message, data, offset, offset + length, new ByteArrayReader(registry));
            return (BuilderType) this;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    public BuilderType mergeFromStream(CodedInput codedInput, ExtensionRegistryLite2 registry) throws IOException {
        ensureOwnMessage();
        try {
            Protobuf.getInstance().schemaFor(this.message.getClass()).mergeFrom(this.message, CodedInputStream.fromCodedInput(codedInput), registry);
            return (BuilderType) this;
        } catch (RuntimeException e) {
            // An IOException carried as the cause of a RuntimeException is rethrown directly, so
            // callers see the I/O failure.
            if (e.getCause() instanceof IOException) {
                throw ((IOException) e.getCause());
            }
            throw e;
        }
    }

    @Override
    public AbstractMessageLite mergeFrom(CodedInput codedInput, ExtensionRegistryLite2 registry) throws IOException {
        mergeFromStream(codedInput, registry);
        return this;
    }

    @Override
    public MessageLiteBuilder mergeFrom2(CodedInput codedInput, ExtensionRegistryLite2 registry) throws IOException {
        mergeFromStream(codedInput, registry);
        return this;
    }

    @Override
    public AbstractMessageLite mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
        mergeFromInternal(data, offset, length, registry);
        return this;
    }

    @Override
    public MessageLiteBuilder mergeFrom2(byte[] data, int offset, int length, ExtensionRegistryLite2 registry) throws InvalidProtocolBufferException {
        mergeFromInternal(data, offset, length, registry);
        return this;
    }

    @Override
    public AbstractMessageLite mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        mergeFromBytes(data, offset, length);
        return this;
    }

    @Override
    public MessageLiteBuilder mergeFrom2(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        mergeFromBytes(data, offset, length);
        return this;
    }

    @Override
    public MessageLiteBuilder clone2() {
        return clone();
    }
}
