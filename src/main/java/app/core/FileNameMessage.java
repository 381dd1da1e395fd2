/*
 * A message with one string field, fileName_, declared as field number 1, that implements DataItem
 * by exposing that string as its name and as the source of its key. Instances come from Builder,
 * which calls ensureMutable before each private setter, or from the parseFrom and
 * parseDelimitedFrom overloads. dynamicMethod answers the base class's requests for new instances,
 * builders, field info, the default instance and a lazily created parser. The static block
 * registers DEFAULT_INSTANCE when the class loads.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileNameMessage extends ProtoMessage<FileNameMessage, FileNameMessage.Builder> implements DataItem {
    
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, from dynamicMethod, from parsing or
     * from builders.
     */
    private FileNameMessage() {
    }
    
    public static final class Builder extends ProtoBuilder<FileNameMessage, Builder> implements DataItem {
        
        @Override
        public ItemKey getKey() {
            return ((FileNameMessage) this.instance).getKey();
        }
        
        @Override
        public String getName() {
            return ((FileNameMessage) this.instance).getName();
        }
        
        private Builder() {
            super(FileNameMessage.DEFAULT_INSTANCE);
        }
        
        /**
         * Each setter first calls ensureMutable, then forwards to the message's private setter,
         * and returns this for chaining.
         */
        public Builder setFileName(String value) {
            ensureMutable();
            ((FileNameMessage) this.instance).setFileName(value);
            return this;
        }
        
        /**
         * Stores the text form of value, so the field holds a String whichever setter is used.
         */
        public Builder setFileNameBytes(ItemKey value) {
            ensureMutable();
            ((FileNameMessage) this.instance).setFileNameBytes(value);
            return this;
        }
        
        public Builder clearFileName() {
            ensureMutable();
            ((FileNameMessage) this.instance).clearFileName();
            return this;
        }
    }
    
    /**
     * The parse overloads differ only in the input form (byte array, stream, ItemKey, ByteBuffer
     * or ProtoInput) and in an optional ExtensionRegistry. Each one passes DEFAULT_INSTANCE as the
     * prototype to a ProtoMessage helper and casts the result.
     */
    public static FileNameMessage parseFrom(byte[] data) throws ProtoException {
        return (FileNameMessage) ProtoMessage.parseFromBytes(DEFAULT_INSTANCE, data);
    }
    
    public static FileNameMessage parseFrom(InputStream input) throws IOException {
        return (FileNameMessage) ProtoMessage.parseFromStream(DEFAULT_INSTANCE, input);
    }
    
    public static FileNameMessage parseFrom(ItemKey data) throws ProtoException {
        return (FileNameMessage) ProtoMessage.parseFromByteString(DEFAULT_INSTANCE, data);
    }
    
    public static FileNameMessage parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return (FileNameMessage) ProtoMessage.parseFromStreamWithRegistry(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static FileNameMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (FileNameMessage) ProtoMessage.parseDelimitedFromStream(DEFAULT_INSTANCE, input);
    }
    
    public static FileNameMessage parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws ProtoException {
        return (FileNameMessage) ProtoMessage.parseFromBytesWithRegistry(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static FileNameMessage parseFrom(ItemKey data, ExtensionRegistry extensionRegistry) throws ProtoException {
        return (FileNameMessage) ProtoMessage.parseFromByteStringWithRegistry(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static FileNameMessage parseFrom(ProtoInput input, ExtensionRegistry extensionRegistry) throws IOException {
        return (FileNameMessage) ProtoMessage.parseFromCodedInputWithRegistry(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static FileNameMessage parseFrom(ProtoInput input) throws IOException {
        return (FileNameMessage) ProtoMessage.parseFromCodedInput(DEFAULT_INSTANCE, input);
    }
    
    public static FileNameMessage parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return (FileNameMessage) ProtoMessage.parseDelimitedFromStreamWithRegistry(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static FileNameMessage parseFrom(ByteBuffer data) throws ProtoException {
        return (FileNameMessage) ProtoMessage.parseFromByteBuffer(DEFAULT_INSTANCE, data);
    }
    
    public static FileNameMessage parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) throws ProtoException {
        return (FileNameMessage) ProtoMessage.parseFromByteBufferWithRegistry(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    
    @Override
    public ItemKey getKey() {
        return ItemKey.fromString(this.fileName_);
    }
    
    @Override
    public String getName() {
        return this.fileName_;
    }
    
    /**
     * The single dispatch point the base class uses for per-type operations; any MethodType not
     * listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(MethodType method, Object arg0, Object arg1) {
        Object[] objectFieldValues;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileNameMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists fileName_ as the only field for the message info built from
                // DEFAULT_INSTANCE.
                objectFieldValues = new Object[]{"fileName_"};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objectFieldValues);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. Because PARSER is volatile, the unsynchronized first
                // read avoids the lock once a parser is set, and the second read under the class
                // lock stops two threads from each installing one.
                ProtoParser<FileNameMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FileNameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is reported as a fixed 1 and never recomputed, which is why the
                // SET case does nothing and returns null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    private static final FileNameMessage DEFAULT_INSTANCE = new FileNameMessage();
    public static FileNameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    
    /**
     * Created lazily in the GET_PARSER case. It is volatile so that a parser published under the
     * lock is visible to readers that skip the lock.
     */
    private static volatile ProtoParser<FileNameMessage> PARSER;
    public static ProtoParser<FileNameMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    private String fileName_ = "";
    
    /**
     * Copies the value from DEFAULT_INSTANCE rather than using a literal, so the cleared value
     * matches the default message's value.
     */
    private void clearFileName() {
        this.fileName_ = getDefaultInstance().getName();
    }
    
    private void setFileName(String value) {
        // value.getClass() acts as a null check: a null value throws NullPointerException before
        // the field changes.
        value.getClass();
        this.fileName_ = value;
    }
    
    private void setFileNameBytes(ItemKey value) {
        ProtoChecks.checkNotNull(value);
        this.fileName_ = value.asString();
    }
    
    static {
        ProtoMessage.registerDefaultInstance(FileNameMessage.class, DEFAULT_INSTANCE);
    }
    
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }
    
    public static Builder newBuilder(FileNameMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.newBuilderFrom(prototype);
    }
}
