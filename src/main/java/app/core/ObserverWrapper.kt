/*
 * Adapts a SimpleObserver to Observer by forwarding each notification and index unchanged.
 */
package app.core

private class ObserverWrapper<E : Any>(@JvmField val observer: SimpleObserver<in Event<E>>) : Observer {
    override fun onNotification(notification: Notification<*>, index: Int) {
        observer.onNotification(notification, index)
    }
}
