/*
 * Primitive tree element that keeps its content as text plus a flag for whether it is a string. A
 * string prints quoted, and anything else prints raw.
 */
package app.core

public class JsonLiteral(
    body: Any,
    public override val isString: Boolean
) : JsonElement() {

    public override val content = body.toString()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonLiteral) return false

        // A string "1" and a number 1 have the same content but are unequal because of this flag.
        if (isString != other.isString) return false
        return content == other.content
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String = if (isString) buildString { StringQuoting.appendQuoted(this, content) } else content
}
