package app.core

import androidx.lifecycle.GGWKSAAN
import androidx.lifecycle.MYFXKPOU

class NamedStoreViewModel : GGWKSAAN() {
    /**
     * Entries are keyed by name and last as long as this instance.
     */
    val stores: MutableMap<String, MYFXKPOU> = mutableMapOf()
}
