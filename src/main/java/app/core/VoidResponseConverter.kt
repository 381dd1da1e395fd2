/*
 * Closes the given zx5 value if one is present and always yields null.
 */
package app.core

class VoidResponseConverter : Converter<zx5, Void?> {
    override fun convert(value: zx5?): Void? {
        value?.close()
        return null
    }
}
