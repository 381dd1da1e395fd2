package app.core

/**
 * These equal Byte.MIN_VALUE, MAX_VALUE, SIZE_BYTES and SIZE_BITS.
 */
object AppFeatures {
    /** Minimum value of the [Byte] type, `-128`. */
    const val MIN_BYTE: Byte = -128
    /** Maximum value of the [Byte] type, `127`. */
    const val MAX_BYTE: Byte = 127
    /** Number of bytes in the [Byte] type, `1`. */
    @SinceKotlin(version = "1.3")
    const val ONE: Int = 1
    /** Number of bits in the [Byte] type, `8`. */
    @SinceKotlin(version = "1.3")
    const val BYTE_BITS: Int = 8
}
