package app.core

/**
 * Reads primitive and structured values from a serialized input.
 */
public interface Decoder {

    /**
     * Serializers module of the current format.
     */
    public val serializersModule: SerializersModule

    //region Primitive values
    public fun decodeBoolean(): Boolean

    public fun decodeByte(): Byte

    public fun decodeShort(): Short

    public fun decodeInt(): Int

    public fun decodeLong(): Long

    public fun decodeFloat(): Float

    public fun decodeDouble(): Double

    /**
     * Decodes a character (an unicode symbol of the [Char] type), example instances are `a`, `Z`, etc.
     *
     * @return decoded char
     */
    public fun decodeChar(): Char

    /**
     * Decodes a string, a sequence of unicode symbols of the [String] type.
     *
     * @return decoded string
     */
    public fun decodeString(): String

    /**
     * Decodes the index of an enum entry declared in the [enumDescriptor].
     */
    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int
    //endregion

    //region Composite values

    /**
     * Returns a decoder for an inline value described by [descriptor].
     */
    public fun decodeInlineElement(descriptor: SerialDescriptor): Decoder

    /**
     * Begins structure decoding for a given structure [descriptor] and returns a [CompositeDecoder] instance
     * to decode it.
     */
    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder
    //endregion

    //region Nullability

    /**
     * Checks whether the current value in the input is not null.
     */
    @ExperimentalSerializationApi
    public fun decodeNotNullMark(): Boolean

    /**
     * Decodes a null value.
     */
    @ExperimentalSerializationApi
    public fun decodeNull(): Nothing?
    //endregion

    /**
     * Decodes a value using a specified [deserializer]; by default it calls [DeserializationStrategy.deserialize].
     */
    public fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        // The deserializer drives reading by calling back into this decoder.
        return deserializer.deserialize(this)
    }

    /**
     * Decodes a value that may be null. Unless the [deserializer] handles null itself,
     * the not-null mark is read first and [decodeNull] is used when it is missing.
     */
    @ExperimentalSerializationApi
    public fun <T> decodeNullableSerializableValue(deserializer: DeserializationStrategy<T?>): T? {
        // When the descriptor is nullable, the deserializer reads any null itself, so the not-null
        // mark is not consumed. Otherwise the mark is read first, and decodeNull is used only when
        // it reports null.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark())
            decodeSerializableValue(deserializer)
        else decodeNull()
    }
}
