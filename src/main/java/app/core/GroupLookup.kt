package app.core

/**
 * Returns the [Group] with the given [name] if found, or `null` otherwise.
 *
 * @throws UnsupportedOperationException if this provider does not support lookup by name.
 */
@SinceKotlin("1.2")
public fun GroupProvider.getGroupByName(name: String): Group? {
    // Only a NamedGroupProvider supports names; any other provider throws instead of returning
    // null.
    val namedProvider = this as? NamedGroupProvider
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedProvider.get(name)
}
