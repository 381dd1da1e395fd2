package app.core;

import com.google.protobuf.MessageLite;

/**
 * Type token for an extension of {@code ContainingType} whose value has type {@code Type}.
 */
public class ExtensionDescriptor<
        ContainingType extends MessageLite,
        Type> {
}
