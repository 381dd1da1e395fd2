package app.core

import java.net.URLEncoder

/** Encodes a value as one safe path segment (URL encoding; "." and ".." are escaped too). */
object PathSegmentEncoder {
    fun encode(value: String): String {
        val encoded = URLEncoder.encode(value, "UTF-8")
        return if (encoded == "." || encoded == "..") encoded.replace(".", "%2E") else encoded
    }

    fun encodePathSegment(value: String): String = encode(value)
}

/** The project store's name for [PathSegmentEncoder]. */
typealias FileNameEncoder = PathSegmentEncoder
