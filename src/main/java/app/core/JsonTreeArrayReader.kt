package app.core

/**
 * A specialized JSON tree decoder for decoding arrays.
 *
 * This class extends [JsonTreeDecoder] and overrides methods to handle array elements.
 */
private class JsonTreeArrayReader(json: Json, override val value: JsonArray) : JsonTreeDecoder(json, value) {
    /**
     * Captured once, because the array's size is what decodeElementIndex compares against.
     */
    private val size: Int = value.size
    /**
     * Starts at -1 so the first pre-increment yields 0; for a size-3 array the calls return 0, 1,
     * 2, then -1, and an empty array returns -1 at once.
     */
    private var index = -1

    /**
     * Decodes the index of the next element to decode.
     *
     * @param descriptor The serial descriptor of the array.
     * @return The index of the next element, or -1 if no more elements.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // -1 signals that all elements have been read
        return if (index < size - 1) ++index
        else -1
    }

    /**
     * Returns a tag which represents a particular element from an array.
     *
     * @param desc The serial descriptor of the array.
     * @param index The index of the element.
     * @return The string representation of the index.
     */
    override fun tagAt(desc: SerialDescriptor, index: Int): String = index.toString()

    /**
     * Retrieves the element at the specified tag.
     *
     * @param tag The tag representing the index of the desired element.
     * @return The [JsonElement] at the specified index.
     */
    override fun getElementByTag(tag: String): JsonElement = value[tag.toInt()]
}
