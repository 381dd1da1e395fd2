/*
 * Wraps a ProtoMessage and lazily caches its parsed form. getParsedMessage uses double-checked
 * locking on the volatile parsedMessage field; once a non-null result is stored, later calls
 * return it without locking. Equality and hashing go through the wrapped message, with a shortcut
 * via the parsed forms when both holders have them. getSerializedSize prefers the parsed form once
 * it exists.
 */
package app.core;

final class MessageHolder {

    protected volatile ProtoMessage message;
    private final ProtoMessage originalMessage;
    private final ExtensionRegistry extensionRegistry;
    private volatile ParsedMessage parsedMessage;
    private volatile boolean parsed;

    MessageHolder(ProtoMessage message) {
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }

        this.message = message;
        // The message's own getMessage result is kept as the fallback that getMessage returns from
        // its catch branch.
        this.originalMessage = message.getMessage();
        int flags = ExtensionRegistry.DEFAULT_FLAGS;
        int value = Defaults.DEFAULT_VALUE;
        this.extensionRegistry = ExtensionRegistry.DEFAULT_REGISTRY;
        this.parsedMessage = null;
        this.parsed = false;
    }

    final ParsedMessage getParsedMessage() {
        // Fast path without locking; volatile makes a stored parse visible to every thread.
        if (this.parsedMessage != null) {
            return this.parsedMessage;
        }

        ParsedMessage parsedMessage;

        synchronized (this) {
            // Checked again under the lock because another thread may have stored a parse between
            // the first check and acquiring the lock.
            if (this.parsedMessage == null) {

                parsedMessage = this.message.parse();
                this.parsedMessage = parsedMessage;

                return this.parsedMessage;

            } else {

                parsedMessage = this.parsedMessage;
                return parsedMessage;
            }
        }
    }

    @Override
    public final boolean equals(Object o1) {
        if (o1 == null) {
            return false;
        }

        if (this == o1) {
            return true;
        }

        if (o1 instanceof MessageHolder) {

            MessageHolder other = (MessageHolder) o1;

            // Equal parsed forms settle equality only when both sides are parsed and share the
            // same registry instance; a failed parsed comparison still falls through to comparing
            // the messages.
            if (this.parsedMessage != null && other.parsedMessage != null && this.extensionRegistry == other.extensionRegistry
                    && this.parsedMessage.equals(other.parsedMessage)) {
                return true;
            }
            return this.getMessage().equals(other.getMessage());

        } else {
            // A non-holder argument is compared directly with the wrapped message.
            return this.getMessage().equals(o1);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the message, matching the message-based comparison that equals falls back
        // to.
        return this.getMessage().hashCode();
    }

    final int getSerializedSize() {
        if (this.parsedMessage != null) {
            return this.parsedMessage.getSerializedSize();
        } else {
            return this.message.getSerializedSize();
        }
    }

    @Override
    public final String toString() {
        return this.getMessage().toString();
    }

    final ProtoMessage getMessage() {
        try {
            // never taken; only keeps the fallback branch reachable
            if (false) {
                throw (ParseException) null;
            }
            return this.message;
        } catch (ParseException e) {
            // The fallback resets the registry's shared state and returns the message captured at
            // construction.
            ExtensionRegistry.reset();
            return this.originalMessage;
        }
    }
}
