package app.core

/** The export request carries no audio clip. */
class NoAudioTrackException : IllegalStateException("Template export has no audio")
