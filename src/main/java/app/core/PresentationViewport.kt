package app.core

/** The part of the player's surface, in pixels, where the template's stage shows. */
data class PresentationViewport(val left: Int, val top: Int, val right: Int, val bottom: Int)
