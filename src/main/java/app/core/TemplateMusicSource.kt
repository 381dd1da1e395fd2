package app.core

import java.util.UUID

/** Ids of the audio sources a template document uses. */
class TemplateMusicSource {
    companion object {
        /** A stable id for the file at [path]. */
        fun idFor(path: String?): String = UUID.nameUUIDFromBytes((path ?: "").toByteArray()).toString()
    }
}
