/*
 * Abstract binder whose toString joins classSimpleName and hexAddress with an at sign.
 */
package app.core

internal abstract class Holder {
    abstract fun bind(entityToBind: Any?): Any?
    abstract val source: Source<*>?
    override fun toString(): String {
        return classSimpleName + "@" + hexAddress
    }
}
