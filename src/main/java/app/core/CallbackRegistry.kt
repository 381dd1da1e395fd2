/*
 * Holds one shared registry of callbacks keyed by string, created lazily through a holder object
 * and reached only through the companion's static functions. Registering under an existing key
 * replaces its callback.
 */
package app.core

internal class CallbackRegistry private constructor() {
    private val listeners = HashMap<String, Any>()

    private fun notifyListeners() {

        for (entry in listeners.entries) {
            val value = entry.value
            // Values of other types are stored but never called.
            if (value is RegistryListener) {
                value.onFired()
            }
        }
    }

    private fun addListener(key: String, listener: Any) {
        this.listeners.put(key, listener)
        DebugLog.log("key = $key, listener = $listener")
    }

    private fun removeEntry(key: String) {
        listeners.remove(key)
    }

    companion object Api {

        @JvmStatic
        val instance: CallbackRegistry
            get() = InstanceHolder.instance

        @JvmStatic
        fun fire() {
            // Calls onFired on each RegistryListener in HashMap order, which is unspecified.
            instance.notifyListeners()
        }

        @JvmStatic
        fun remove(key: String) {
            instance.removeEntry(key)
        }

        @JvmStatic
        fun register(key: String, cb: Any) {
            instance.addListener(key, cb)
        }
    }

    private object InstanceHolder {
        val instance = CallbackRegistry()
    }

}
