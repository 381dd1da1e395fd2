package com.dallavan.musicvideomaker.service

/**
 * The export jobs whose staged project folder is in use and must survive the stale-folder cleanup;
 * a job is revoked once its export has finished with it.
 */
object HiddenProjectRegistry {
    private val ids = mutableSetOf<String>()

    @JvmStatic
    fun register(id: String) = synchronized(ids) { ids.add(id) }

    @JvmStatic
    fun revoke(id: String) = synchronized(ids) { ids.remove(id) }

    @JvmStatic
    fun contains(id: String): Boolean = synchronized(ids) { id in ids }
}
