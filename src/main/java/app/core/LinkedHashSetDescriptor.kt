/*
 * Describes a set serialized like a list of elements, reported under the LinkedHashSet serial
 * name.
 */
package app.core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ListLikeDescriptor

@PublishedApi
internal class LinkedHashSetDescriptor(elementDesc: SerialDescriptor) : ListLikeDescriptor(elementDesc) {
    override val serialName: String get() = "kotlin.collections.LinkedHashSet"
}
