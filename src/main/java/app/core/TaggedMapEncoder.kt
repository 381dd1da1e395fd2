package app.core

/**
 * Encodes a map as a JSON object: keys and values arrive in turn, and each key,
 * which must be a primitive, becomes the property name of the value after it.
 */
internal class TaggedMapEncoder(
    json: JsonEncoder,
    nodeConsumer: ValueMapper<JsonNode, Unit>
) : JsonObjectTreeEncoder(json, nodeConsumer) {
    private lateinit var tag: String
    private var isKey = true

    /**
     * The key parameter is unused. Keys and values alternate, and isKey tracks which one comes
     * next.
     */
    override fun putElement(key: String, element: JsonNode) {
        if (isKey) { // writing key
            tag = when (element) {
                is JsonElement -> element.content
                is JsonObjectNode -> throw JsonErrors.invalidKeyKind(JsonObjectNodeSerializer.descriptor)
                is JsonArrayNode -> throw JsonErrors.invalidKeyKind(JsonArrayNodeSerializer.descriptor)
            }
            isKey = false
        } else {
            val map = content()
            // A repeated key replaces the earlier value.
            map[tag] = element
            isKey = true
        }
    }

    override val current: JsonNode
        get() = JsonObjectNode(content())
}
