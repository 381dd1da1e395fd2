package app.core

/** No codec of [info]'s type could be created for the export's format. */
class CodecUnavailableException(val info: CodecFailure) : IllegalStateException("Codec unavailable: ${info.codecType} ${info.mimeType}", info.cause)

/** The codec that failed, handed to the exporter's error listener. */
class CodecFailure(val codecType: CodecType, val mimeType: String, override val cause: Throwable?) : Throwable("Codec unavailable: $codecType $mimeType", cause)
