package app.core;

import javax.annotation.Nullable;

/**
 * Fields are final and set once by the package-private constructor, so outside this package
 * instances come from the builder.
 */
public final class ExecutionResult extends BaseResult {
    private final KeyTemplate keyTemplate;

    private final ByteHandle byteHandle;

    private final ByteBlob byteBlob;

    /**
     * May be null; getNumber returns it unchanged.
     */
    @Nullable
    private final Integer number;

    /**
     * Constructs a new {@code ExecutionResult} with the provided fields.
     *
     * @param keyTemplate a value for the keyTemplate field
     * @param byteHandle a value for the byteHandle field
     * @param result   a value for the result field
     * @param number   a value for the number field
     */
    ExecutionResult(KeyTemplate keyTemplate, ByteHandle byteHandle, ByteBlob result, @Nullable Integer number, byte[] extra) {
        this.keyTemplate = keyTemplate;
        this.byteHandle = byteHandle;
        this.byteBlob = result;
        this.number = number;
    }

    /**
     * Creates a new builder object.
     *
     * @return a new builder.
     */
    public static ExecutionResultBuilder builder() {
        // Each call returns a fresh builder, started with null.
        return new ExecutionResultBuilder(null);
    }

    @Override
    @Nullable
    public final Integer getNumber() {
        return number;
    }

    public final KeyTemplate getKeyTemplate() {
        return keyTemplate;
    }

    public final ByteHandle getByteHandle() {
        return byteHandle;
    }

    /**
     * Returns the same keyTemplate as getKeyTemplate, typed as BaseKeyTemplate for the base class.
     */
    @Override
    public final BaseKeyTemplate getTemplate() {
        return keyTemplate;
    }

    @Override
    public final ByteBlob getByteBlob() {
        return byteBlob;
    }
}
