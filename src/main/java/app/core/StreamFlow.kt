/*
 * Adapts a Java Stream into a Kotlin Flow by wrapping it in StreamFlowAdapter.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import java.util.stream.Stream

fun <T> Stream<T>.asFlow(): Flow<T> = StreamFlowAdapter(this)
