/*
 * Declares a reader over an encoded message. Each scalar read returns the next value of its type.
 * Message, group and map reads fill an object the caller supplies, guided by a MessageSchema or
 * MapEntryMetadata. List reads deliver their values into a caller-supplied List. Every method
 * declares IOException except getTag.
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface MessageReader {
    boolean readBool() throws IOException;

    ByteString readBytes() throws IOException;

    double readDouble() throws IOException;

    int readEnum() throws IOException;

    int readFixed32() throws IOException;

    long readFixed64() throws IOException;

    float readFloat() throws IOException;

    /**
     * Returns void, so the decoded content can only reach the caller through the message object
     * passed in, which must already exist.
     */
    void readGroup(Object message, MessageSchema schema, ExtensionRegistryLite2 extensionRegistry) throws IOException;

    @Deprecated
    void readGroupList(List target, MessageSchema schema, ExtensionRegistryLite2 extensionRegistry) throws IOException;

    int readInt32() throws IOException;

    long readInt64() throws IOException;

    /**
     * The map must be created by the caller; entries are read into it using the supplied entry
     * metadata and registry.
     */
    void readMap(Map target, MapEntryMetadata metadata, ExtensionRegistryLite2 extensionRegistry) throws IOException;

    void readMessage(Object message, MessageSchema schema, ExtensionRegistryLite2 extensionRegistry) throws IOException;

    void readMessageList(List target, MessageSchema schema, ExtensionRegistryLite2 extensionRegistry) throws IOException;

    long readSFixed64() throws IOException;

    int readSFixed32() throws IOException;

    int readSInt32() throws IOException;

    /**
     * Unlike getTag, this declares IOException, so callers must be ready for it to fail on bad
     * input.
     */
    int getFieldNumber() throws IOException;

    long readSInt64() throws IOException;

    String readString() throws IOException;

    String readStringRequireUtf8() throws IOException;

    long readUInt64() throws IOException;

    int readUInt32() throws IOException;

    /**
     * Each list variant returns void and puts its values into target, so the caller creates the
     * list and keeps ownership of it.
     */
    void readBoolList(List target) throws IOException;

    void readDoubleList(List target) throws IOException;

    void readEnumList(List target) throws IOException;

    void readFixed32List(List target) throws IOException;

    void readFixed64List(List target) throws IOException;

    void readFloatList(List target) throws IOException;

    void readInt32List(List target) throws IOException;

    void readInt64List(List target) throws IOException;

    void readSFixed32List(List target) throws IOException;

    void readSFixed64List(List target) throws IOException;

    void readSInt32List(List target) throws IOException;

    void readSInt64List(List target) throws IOException;

    void readStringList(List target) throws IOException;

    void readUInt32List(List target) throws IOException;

    void readUInt64List(List target) throws IOException;

    /**
     * Declares no checked exception, so it can be called where IOException cannot be handled.
     */
    int getTag();
}
