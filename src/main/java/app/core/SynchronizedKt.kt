/*
 * Inline helpers: runSynchronized runs a block under a monitor lock, and doNothing is empty.
 */
package app.core

inline fun <T> runSynchronized(lock: Any, block: () -> T): T = synchronized(lock) { block() }
inline fun doNothing() {}
