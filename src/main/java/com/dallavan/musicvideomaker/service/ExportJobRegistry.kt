package com.dallavan.musicvideomaker.service

import android.content.Context
import com.dallavan.musicvideomaker.template.export.ExportJob

/**
 * The app runs one video export at a time. An export first takes the admission under its own
 * owner token (a request or job id) and gives it back when it ends; while one owner holds it,
 * every other export is refused. The legacy export service holds it under [VIDEO_SERVICE_OWNER].
 */
object ExportJobRegistry {
    private const val VIDEO_SERVICE_OWNER = "video-export-service"
    private val lock = Any()
    private var owner: String? = null
    private val jobs = HashMap<String, ExportJob>()

    /** Keeps a template export [job] by its id until [remove]; the export screen reads it back. */
    @JvmStatic
    fun put(job: ExportJob) {
        synchronized(lock) { jobs[job.id] = job }
    }

    /** The template export job stored under [id], or null. */
    @JvmStatic
    fun find(id: String?): ExportJob? = synchronized(lock) { id?.let { jobs[it] } }

    @JvmStatic
    fun peek(id: String?): ExportJob? = find(id)

    /** The owner holding the admission, or null when no export runs. */
    @JvmStatic
    val running: String? get() = synchronized(lock) { owner }

    /** Takes the admission for [id]; true when it is free or already [id]'s. */
    @JvmStatic
    fun register(id: String): Boolean = synchronized(lock) {
        if (owner == null || owner == id) {
            owner = id
            true
        } else {
            false
        }
    }

    /** Same as [register]: reserves the single export slot for [id]. */
    @JvmStatic
    fun reserve(id: String): Boolean = register(id)

    /** Gives the admission back if [id] holds it. */
    @JvmStatic
    fun release(id: String) {
        synchronized(lock) { if (owner == id) owner = null }
    }

    @JvmStatic
    fun unregister(id: String) = release(id)

    /** Releases [id]'s admission and forgets its stored job. */
    @JvmStatic
    fun remove(id: String) {
        synchronized(lock) { jobs.remove(id) }
        release(id)
    }

    @JvmStatic
    fun stop(id: String) = release(id)

    /** True while [id] holds the admission. */
    @JvmStatic
    fun isActive(id: String): Boolean = synchronized(lock) { owner == id }

    /** True while any export holds the admission. */
    @JvmStatic
    fun isActive(context: Context): Boolean = isExporting()

    @JvmStatic
    fun isExporting(): Boolean = synchronized(lock) { owner != null }

    /** The legacy export service asks for the admission before it starts. */
    @JvmStatic
    fun canExport(context: Context): Boolean = register(VIDEO_SERVICE_OWNER)

    /** True while the legacy export service holds the admission. */
    @JvmStatic
    fun isRunning(context: Context): Boolean = isActive(VIDEO_SERVICE_OWNER)

    /** The legacy export service is done. */
    @JvmStatic
    fun clear(context: Context) = release(VIDEO_SERVICE_OWNER)
}
