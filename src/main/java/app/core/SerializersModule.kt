/*
 * Sealed lookup contract that resolves serializers for a NamedType, either contextually from
 * type-argument serializers or polymorphically from a value or a serialized class name.
 */
package app.core

sealed class SerializersModule {
    public abstract fun <T : Any> getContextual(
        kClass: NamedType<T>,
        typeArgumentsSerializers: List<rh3<*>> = emptyList()
    ): rh3<T>?

    @Deprecated(
        "Deprecated in favor of overload with default parameter",
        ReplaceWith("getContextual(kclass)"),
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden at compile time; it forwards to the abstract overload with an empty list of
     * type-argument serializers.
     */
    public fun getContextual(kclass: NamedType<Any>): rh3<Any>? =
        getContextual(kclass, emptyList())

    public abstract fun <T : Any> getPolymorphic(
        baseClass: NamedType<in T>,
        value: T
    ): qc6<T>?

    public abstract fun <T : Any> getPolymorphicDecoder(
        baseClass: NamedType<in T>,
        serializedClassName: String?
    ): l11<out T>?

    public abstract fun dumpTo(collector: kd6)
}
