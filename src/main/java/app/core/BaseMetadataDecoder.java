package app.core;

import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;

/** Base class for {@link MetadataDecoder} implementations. */
@DocumentedAnnotation
public abstract class BaseMetadataDecoder implements MetadataDecoder
{
    /**
     * Final so that every subclass gets the buffer checks before decodeBuffer runs.
     */
    @Nullable4
    @Override
    public final Metadata decode(InputBuffer inputBuffer)
    {
        ByteBuffer buffer = Assertions2.checkNotNull(inputBuffer.data);
        // Subclasses may index buffer.array() from 0. Any other buffer layout fails here.
        Assertions2.checkArgument(
                buffer.position() == 0
                        && buffer.hasArray()
                        && buffer.arrayOffset() == 0);
        return decodeBuffer(inputBuffer, buffer);
    }

    /**
     * Decodes metadata produced in the input buffer.
     *
     * <p>The following guarantees are made about the buffer being passed:
     *
     * <ul>
     *   <li>The buffer's {@link ByteBuffer#position() position} is set to 0.
     *   <li>the buffer is {@link ByteBuffer#hasArray() backed by an array} and its {@link
     *       ByteBuffer#arrayOffset() array offset} is 0.
     * </ul>
     *
     * @param inputBuffer The input buffer to decode.
     * @param buffer The {@link ByteBuffer} to read.
     * @return The decoded metadata object, or null.
     */
    @Nullable4
    protected abstract Metadata decodeBuffer(InputBuffer inputBuffer, ByteBuffer buffer);

}
