package app.core;

import java.io.IOException;

/**
 * LazyField encapsulates the logic for lazily parsing message fields. It stores the message
 * as either a ByteString or an Message object and parses it on-demand the first time
 * {@link #getValue(Message)} is called.
 */

public class LazyField {
    /**
     * Volatile because ensureInitialized checks it without the lock and must see a value fully
     * published by another thread.
     */
    protected volatile Message parsedValue;

    private ExtensionRegistry extensionRegistry;
    private ByteString bytes;
    /**
     * Volatile for the same reason. It is written under the lock in toByteString and
     * ensureInitialized but read without it.
     */
    private volatile ByteString cachedBytes;

    /**
     * If other does not parse as value's type, value comes back unchanged and other's bytes are
     * lost.
     */
    private static Message mergeValue(Message value, ByteString other,
                                      ExtensionRegistry extensionRegistry) {
        try {
            return value.newBuilderForType().mergeFrom(value).mergeFrom(other, extensionRegistry).build();
        } catch (InvalidMessageException e) {
            // We are unable to parse the bytes into the desired message type.
            // Return the value set instead.
            return value;
        }
    }

    public LazyField() {
    }

    /**
     * Constructs a LazyField with an already parsed message value.
     * The resulting object is mutable.
     */
    public static LazyField fromValue(Message value) {
        LazyField lf = new LazyField();
        lf.setValue(value);
        return lf;
    }

    /**
     * Constructs a LazyField with ByteString which contains a serialized message object and
     * the ExtensionRegistry which will be used to parse the ByteString.
     *
     * @throws NullPointerException if either extensionRegistry or bytes is {@code null}
     */
    public LazyField(ExtensionRegistry extensionRegistry, ByteString bytes) {
        checkArguments(extensionRegistry, bytes);

        this.extensionRegistry = extensionRegistry;
        this.bytes = bytes;
    }

    private static void checkArguments(ExtensionRegistry extensionRegistry, ByteString bytes) {
        if (extensionRegistry == null) {
            throw new NullPointerException("found null ExtensionRegistry");
        }

        if (bytes == null) {
            throw new NullPointerException("found null ByteString");
        }
    }

    /**
     * Merges another LazyField into this one.
     */
    public void merge(LazyField other) {
        if (other.isEmpty()) {
            return;
        }

        // An empty target takes over the other's state, including its registry when that is set.
        if (isEmpty()) {
            assign(other);
            return;
        }

        if (extensionRegistry == null) {
            extensionRegistry =
                    other.extensionRegistry;
        }

        // Both sides are still serialized, so the bytes are appended and parsing waits until the
        // value is first read.
        if (bytes != null && other.bytes != null) {
            this.bytes = bytes.concat(other.bytes);
            return;
        }

        // Only the other side is parsed, so its value supplies the message type and this field's
        // bytes are merged into it.
        if (parsedValue == null && other.parsedValue != null) {
            setValue(mergeValue(other.parsedValue, bytes, extensionRegistry));
            return;
        }

        if (parsedValue != null && other.parsedValue == null) {
            setValue(mergeValue(parsedValue, other.bytes, other.extensionRegistry));
            return;
        }

        // Every other case returned above, so both parsedValue fields are non-null here.
        setValue(parsedValue.newBuilderForType().mergeFrom(parsedValue).mergeFrom(other.parsedValue).build());
    }

    /**
     * Writes the message to the CodedOutput.
     */
    void writeTo(CodedOutput output, int fieldNumber) throws IOException {
        // Checked before bytes and parsedValue, so stored bytes are written as they are and
        // nothing is re-serialized.
        if (cachedBytes != null) {
            // Optimization: If we have already cached the ByteString of this message, then
            // simply write it back out.  Otherwise, calling output.writeMessage()
            // might cause it to be re-serialized.
            output.writeBytes(fieldNumber, cachedBytes);
        } else if (bytes != null) {
            output.writeBytes(fieldNumber, bytes);
        } else if (parsedValue != null) {
            output.writeMessage(fieldNumber, parsedValue);
        } else {
            // An empty field is still written, as a zero-length payload.
            output.writeBytes(fieldNumber, ByteString.EMPTY);
        }
    }

    /**
     * Sets the parsed value of this field, dropping any serialized bytes, and returns the
     * previously parsed value.
     */
    public Message setValue(Message newValue) {
        Message originalValue = parsedValue;
        // Both serialized forms are dropped so neither writeTo nor toByteString can emit bytes of
        // the old value.
        bytes = null;
        cachedBytes = null;
        parsedValue = newValue;
        return originalValue;
    }

    /**
     * Gets the value of this field in bytes.
     *
     * @return The cached or stored bytes if present, otherwise the serialized parsed value,
     *         or an empty ByteString if there is no value.
     */
    public ByteString toByteString() {
        if (cachedBytes != null) {
            return cachedBytes;
        }

        if (bytes != null) {
            return bytes;
        }
        // Re-checked under the lock so that concurrent callers serialize only once.
        synchronized (this) {
            if (cachedBytes != null) {
                return cachedBytes;
            }
            if (parsedValue == null) {
                // Caching the EMPTY instance makes isEmpty report true from here on.
                cachedBytes = ByteString.EMPTY;
            } else {
                cachedBytes = parsedValue.toByteString();
            }
            return cachedBytes;
        }
    }

    /** Clears this field. */
    public void clear() {
        bytes = null;
        parsedValue = null;
        cachedBytes = null;
    }

    /**
     * Gets the estimated serialized size.
     */
    public int getSerializedSize() {
        if (cachedBytes != null) {
            return cachedBytes.size();
        }
        if (bytes != null) {
            return bytes.size();
        }
        if (parsedValue != null) {
            return parsedValue.getSerializedSize();
        }

        return 0;
    }

    /** Copies the state of {@code otherField} into this field. */
    public void assign(LazyField otherField) {
        // References are shared, not copied. A null registry in the source keeps this one.
        this.bytes = otherField.bytes;
        this.parsedValue = otherField.parsedValue;
        this.cachedBytes = otherField.cachedBytes;
        if (otherField.extensionRegistry != null) {
            this.extensionRegistry = otherField.extensionRegistry;
        }
    }

    /**
     * Sets this bytes of this field.
     *
     * @throws NullPointerException if either extensionRegistry or bytes is {@code null}
     */
    public void setBytes(ByteString newBytes, ExtensionRegistry extensions) {
        checkArguments(extensions, newBytes);

        this.bytes = newBytes;
        this.extensionRegistry = extensions;

        this.parsedValue = null;
        this.cachedBytes = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) obj;
        // A parsed field compared with an unparsed one parses the unparsed side, so equals can
        // change either field's state.
        ItemBase value1 = this.parsedValue;
        ItemBase value2 = other.parsedValue;
        if (value1 == null && value2 == null) {
            // Neither field has been parsed yet: just compare
            // the bytes and avoid parsing anything.
            return toByteString().equals(other.toByteString());
        } else if (value1 != null && value2 != null) {
            // The both fields have been parsed, just compare the values.
            return value1.equals(value2);
        } else if (value1 != null) {
            // Only this field has been parsed, so the other field is parsed with
            // the same default instance before comparing.
            return value1.equals(other.getValue(value1.getDefaultInstanceForType()));
        } else {
            // Only the other field has been parsed, so this field is parsed with
            // the same default instance before comparing.
            return getValue(value2.getDefaultInstanceForType()).equals(value2);
        }
    }

    @Override
    public int hashCode() {
        // This stays constant because equal fields may differ in bytes. Every field collides in
        // hash-based collections.
        return 1;
    }

    public void mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry)
            throws IOException {
        if (isEmpty()) {
            setBytes(input.readBytes(), extensionRegistry);
            return;
        }

        // An existing registry wins, but the parse below uses the argument, not this field.
        if (this.extensionRegistry == null) {
            this.extensionRegistry = extensionRegistry;
        }

        if (bytes != null) {
            setBytes(bytes.concat(input.readBytes()), this.extensionRegistry);
        } else {
            try {
                // If the input fails to parse, the current value is kept.
                setValue(parsedValue.newBuilderForType().mergeFrom(parsedValue).mergeFrom(input, extensionRegistry).build());
            } catch (InvalidMessageException e) {
                // Nothing to do
            }
        }
    }

    // Parses the stored bytes once; falls back to defaultInstance if there are none
    // or they cannot be parsed.
    @SuppressWarnings({"unchecked"})
    protected void ensureInitialized(Message defaultInstance) {
        if (parsedValue != null) {
            return;
        }
        synchronized (this) {
            if (parsedValue != null) {
                return;
            }
            try {
                if (bytes != null) {
                    parsedValue = (Message) defaultInstance.getParserForType().parseFrom(bytes, extensionRegistry);
                    // The value was parsed from exactly these bytes, so they serve as its cached
                    // serialization.
                    cachedBytes = bytes;
                } else {
                    parsedValue = defaultInstance;
                    cachedBytes = ByteString.EMPTY;
                }
            } catch (InvalidMessageException e) {
                // A message contains an invalid byte sequence.
                parsedValue = defaultInstance;
                // With EMPTY cached, isEmpty is true even though parsedValue now holds
                // defaultInstance.
                cachedBytes = ByteString.EMPTY;
            }
        }
    }

    /** Returns the parsed value, parsing it with {@code defaultInstance} if needed. */
    public Message getValue(Message defaultInstance) {
        ensureInitialized(defaultInstance);
        return parsedValue;
    }

    public boolean isEmpty() {
        // The comparison is by identity with ByteString.EMPTY, so a zero-length ByteString that is
        // a different instance counts as non-empty.
        return cachedBytes == ByteString.EMPTY ||
                (parsedValue == null && (bytes == null || bytes == ByteString.EMPTY));
    }
}
