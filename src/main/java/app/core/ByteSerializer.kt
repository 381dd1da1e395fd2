/*
 * Serializes a Byte as a primitive by passing it straight to the encoder's or decoder's byte
 * method, under the serial name kotlin.Byte.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveDescriptor

/**
 * Primitive serializer for [Byte] values.
 */
@PublishedApi
internal object ByteSerializer : KSerializer<Byte> {
    /**
     * The BYTE kind lets each format pick its own byte representation.
     */
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE)

    override fun serialize(encoder: Encoder, value: Byte) = encoder.encodeByte(value)
    override fun deserialize(decoder: Decoder): Byte = decoder.decodeByte()
}
