/*
 * An IOException that keeps the reset ErrorCode and appends it to its message.
 */
package app.core

import java.io.IOException

internal class StreamResetException(@JvmField val errorCode: ErrorCode) :
    IOException("stream was reset: ".plus(errorCode))
