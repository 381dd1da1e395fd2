package app.core

/** The export refused because the video cannot be compressed any further. */
class CompressLimitError(
    override val code: Int = 1,
    override val message: String = "compress limit",
) : ErrorInfo
