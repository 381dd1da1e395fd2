/*
 * Holds a fixed block of SEGMENT_SIZE atomic slots in a chain of Segment nodes. When a slot is
 * cancelled it is marked CANCELLED and then onSlotCleaned is called.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

private class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int,
) : Segment<SemaphoreSegment>(id, prev, pointers) {
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE)
    override val maxSlots: Int get() = SEGMENT_SIZE
    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Clean the slot
        set(index, CANCELLED)
        onSlotCleaned()
    }

    /**
     * Atomically stores the new value and returns the slot's previous content.
     */
    fun getAndSet(index: Int, value: Any?) = slots.getAndSet(index, value)
    fun set(index: Int, value: Any?) = slots.set(index, value)
    fun get(index: Int): Any? = slots.get(index)
    /**
     * Returns true only when the slot still held from, compared by reference, and now holds to.
     */
    fun cas(index: Int, from: Any?, to: Any?) = slots.compareAndSet(index, from, to)
    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
