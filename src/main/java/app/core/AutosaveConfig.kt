package app.core

/** How often an editor session saves on its own; 0 turns autosave off. */
data class AutosaveConfig(val intervalMs: Long = 0L)
