/*
 * Observable base that adds an atomic reference count starting at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

class ReferenceCounter extends ObservableBase
{
    final AtomicInteger refCount = new AtomicInteger();
}
