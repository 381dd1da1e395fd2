/*
 * Encoder that accepts every value and writes nothing, so running a serializer through it walks
 * the structure without producing any output.
 */
package app.core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

internal object NullEncoder : AbstractEncoder() {
    /**
     * With an empty module, contextual or polymorphic lookups find no registered serializers.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()
    /**
     * Every typed encode method below is also a no-op.
     */
    override fun encodeValue(value: Any) {}
    override fun encodeNull() {}
    override fun encodeChar(value: Char) {}
    override fun encodeDouble(value: Double) {}
    override fun encodeFloat(value: Float) {}
    override fun encodeLong(value: Long) {}
    override fun encodeInt(value: Int) {}
    override fun encodeShort(value: Short) {}
    override fun encodeByte(value: Byte) {}
    override fun encodeBoolean(value: Boolean) {}
    override fun encodeString(value: String) {}
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {}
}
