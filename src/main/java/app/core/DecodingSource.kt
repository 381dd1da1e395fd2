/*
 * Decoder contract that also exposes its format and can read a whole tree.
 */
package app.core

public interface DecodingSource : Decoder, ElementDecoder {
    public val format: JsonFormat

    public fun decodeTree(): JsonTree
}
