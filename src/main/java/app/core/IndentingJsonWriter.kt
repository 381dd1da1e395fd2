/*
 * Pretty-printing JsonWriter that indents each new line by nesting depth, writing the encoder
 * config's indent string once per level and a space as separator. Every beginBlock needs a
 * matching endBlock, or later lines come out misindented.
 */
package app.core

class IndentingJsonWriter(
    writer: TextSink,
    private val json: JsonEncoder
) : JsonWriter(writer) {

    private var indentLevel = 0

    override fun beginBlock() {
        setFirstItem(true)
        indentLevel++
    }

    override fun newLine() {
        setFirstItem(false)
        write("\n")
        for (i in 0 until indentLevel) {
            write(json.config().indent())
        }
    }

    override fun writeSeparator() {
        write(' ')
    }

    override fun endBlock() {
        indentLevel--
    }
}
