/*
 * Holds a single MediaId, fixed at construction, exposed as mediaId.
 */
package app.core

class MediaIdHolder(id: MediaId) {
    val mediaId: MediaId = id
}
