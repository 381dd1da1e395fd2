/*
 * Parser contract that reads a message from an InputStream or a CodedInput with an extension
 * registry and fails with ProtocolParseException.
 */
package app.core;

import java.io.InputStream;

public interface StreamParser<MessageType> {
    Object parseFrom(InputStream data, ExtensionRegistryLite2 registry) throws ProtocolParseException;

    Object parseFrom(CodedInput data, ExtensionRegistryLite2 registry) throws ProtocolParseException;
}
