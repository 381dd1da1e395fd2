/*
 * Argument error whose message names a concrete type already registered under a base type.
 */
package app.core

internal class DuplicateSerializerException : IllegalArgumentException {
    constructor(msg: String) : super(msg)
    constructor(baseClass: NamedType<*>, concreteClass: NamedType<*>) :
            this("Serializer for $concreteClass already registered in the scope of $baseClass")
}
