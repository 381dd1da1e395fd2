package app.core

/** The muxer could not write a sample or finish the file. */
class MuxingException(message: String, cause: Throwable? = null) : Exception(message, cause)
