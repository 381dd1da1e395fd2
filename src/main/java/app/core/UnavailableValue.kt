package app.core

/**
 * Reference whose value can never be read; every access fails.
 */
@SinceKotlin("1.1")
open class UnavailableValue : ValueReference() {

    /**
     * Both members always fail. A subclass must override them to expose an owner or a value.
     */
    override fun owner(): ReferenceOwner = unsupported()

    override fun get(): Any? = unsupported()
}
