package app.core

/**
 * Lets a caller write a ready JSON node directly instead of encoding it value by value.
 */
interface JsonTreeEncoder : ValueEncoder, CompositeValueEncoder {
    val json: JsonEncoder

    // Encodes the given JSON node as it is
    fun encodeJsonElement(element: JsonNode)
}
