package app.core;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * A {@code List<String>} whose elements can also be read as {@link ByteString}s.
 */
public interface ByteStringList extends List<String>
{

    /**
     * Returns the elements as a list of {@link ByteString}s.
     */
    List<ByteString> asByteStringList();
}
