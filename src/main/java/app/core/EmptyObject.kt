package app.core

/**
 * Represents empty object.
 */
@SinceKotlin("1.3")
public object EmptyObject
