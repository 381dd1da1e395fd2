package app.core

/** Where getting a template ready for the editor stands. */
enum class PreparationStatus { IDLE, PREPARING, READY, FAILED }
