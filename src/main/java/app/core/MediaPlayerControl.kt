/*
 * Declares the contract for a media player wrapper: transport control, preparation and release,
 * volume and speed settings, listener registration, source and metadata setters, and playback
 * reporting. Most members are abstract, and a few return fixed defaults that implementers may
 * override.
 */
package app.core

import android.net.Uri

interface MediaPlayerControl {
    // Playback
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Long)
    fun isPlaying(): Boolean
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun getBufferedPercentage(): Int
    fun getAudioSessionId(): Int = 256

    // Media Control
    fun prepare()
    fun release()
    fun reset()

    // Playback Settings
    fun setVolume(volume: Float)
    fun getVolume(): Float
    fun setPlaybackSpeed(speed: Float)
    fun getPlaybackSpeed(): Float

    // Listeners
    fun setListener(listener: androidx.media3.common.Player.Listener)
    fun removeListener(listener: androidx.media3.common.Player.Listener)

    /**
     * Callback interface for media playback events
     */
    interface PlaybackListener {
        // Separate from the media3 listener taken by setListener and removeListener, since no
        // member here accepts a PlaybackListener.
        fun onCompletion()
        fun onBufferingUpdate(percent: Int)
    }

    fun getVolumeLevel(scale: Boolean): Float

    fun getCurrentItem(): MediaItem?

    fun clearQueue()
    
    /**
     * Like the audio session id, volume step and video width, this default is a constant rather
     * than a value read from a player, so implementers must override it to report real state.
     */
    fun getRepeatMode(): Int = 1
    fun getVolumeStep(): Float = 0.1f

    fun getVideoWidth(): Int = 16
    
    fun setVideoSource(uri: Uri)
    fun setAudioSource(uri: Uri)

    fun isMuted(): Boolean
    fun mute()

    fun reportPlayback(mediaId: String, position: Long, duration: Long, completed: Boolean)
    
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setArtist(artist: String)
    fun setArtwork(uri: Uri)
    fun setThumbnail(uri: Uri)
    fun setPoster(uri: Uri)
    fun setCaption(caption: String)
    fun setLanguage(languageCode: String)
}
