package app.core;

/**
 * Type token for an extension of {@code ContainingType} whose value has type {@code Type}.
 */
public class ExtensionDescriptor<
        ContainingType extends MessageLite,
        Type> {
}
