package app.core

/** How far a template package has got: its PAG file is being fetched, it is ready, or it failed. */
enum class LoadStatus { PAG, READY, FAILED }
