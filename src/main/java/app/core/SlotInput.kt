package app.core

import android.net.Uri

/** A picture handed to the editor for a photo slot or the background: a file path or a content Uri. */
sealed interface SlotInput {
    data class KeyedSlotSource(val path: String) : SlotInput

    data class UriSlotSource(val uri: Uri) : SlotInput
}

/** A picture for a slot, as the project store's slot imports name [SlotInput]. */
typealias SlotSource = SlotInput
