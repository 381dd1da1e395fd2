/*
 * Maps an exception class to a function from Throwable to Throwable, built by createConstructor
 * and cached per class in a ClassValue.
 */
package app.core

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
internal object ConstructorLookup : ExceptionMapping() {

    private val cache = ConstructorCacheValue()

    private class ConstructorCacheValue() : ClassValue<(Throwable) -> Throwable>() {
        override fun computeValue(type: Class<*>?): (Throwable) -> Throwable {
            // The cast is unchecked, so map must only pass Throwable subclasses.
            return createConstructor(type as Class<out Throwable>)
        }
    }

    override fun map(clazz: Class<out Throwable>): (Throwable) -> Throwable {
        return cache[clazz]
    }
}
