/*
 * Wraps a GestureTracker built in initPlayer, shows its video in the given SurfaceView and exposes
 * playback, source and volume control through AbstractVideoPlayer. The constructor builds the
 * player and then attaches the surface. release undoes both and nulls the player, after which
 * methods that go through player?. do nothing or return their fallback. Sources arrive either
 * through setSource, which loads, prepares and applies playWhenReady, or through reportPlayback,
 * which only swaps the source. The overridden callbacks KohkdU, QbscVt and htbcks resize the
 * ExpandableSurfaceView and forward errors and states to the VideoPlayer.Listener.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.dallavan.musicvideomaker.player.surface.ExpandableSurfaceView

@mo7
class SurfaceVideoPlayer(
    private val context: Context,
    private var listener: VideoPlayer.Listener?,
    private var surfaceView: SurfaceView?,
    private var playWhenReady: Boolean = true
) : AbstractVideoPlayer(),
    Player.Listener,
    xc4 {

    private lateinit var renderFactory: zu5
    private lateinit var trackSelector: cz0
    private lateinit var loadController: ix0
    private var surfaceCallback: PlayerSurfaceCallback? = null
    /**
     * Null before initPlayer and after release; every later call guards on it with ?.
     */
    private var player: GestureTracker? = null
    private val autoPlay = true
    /**
     * Written only in KohkdU, so it stays false until a video size has been reported.
     */
    private var isPortrait = false
    /**
     * Set before initPlayer and attachSurface so that KohkdU and release see the surface as
     * attached from the start.
     */
    private var surfaceAttached = false

    init {
        surfaceAttached = true
        initPlayer()
        attachSurface()
    }

    /**
     * Passes 2 to aqhbkW when useOffload is true and 1 otherwise; initPlayer always passes true.
     */
    private fun createRenderersFactory(context: Context, useOffload: Boolean): zu5 =
        ay0(context.applicationContext)
            .aqhbkW(if (useOffload) 2 else 1)
            .mMWhtp(true)

    /**
     * Unlike reportPlayback, this also prepares the player and reapplies the constructor's
     * playWhenReady.
     */
    private fun setSource(source: pc4) {
        player?.unhiFk(source)
        player?.prepare()
        player?.setPlayWhenReady(playWhenReady)
    }

    /**
     * Assigns the lateinit fields, so it must run before anything reads them, which the init block
     * ensures by calling it first.
     */
    private fun initPlayer() {
        trackSelector = cz0(context, MediaSourceHelper.getBalanceMeter())
        loadController = ix0()
        renderFactory = createRenderersFactory(context, true)

        player =
            GestureTracker.XGBURGWV(context, renderFactory)
                .zxlPpx(trackSelector)
                .WRrOUR(loadController)
                .dirXpj(false)
                .UNHeOj().apply {
                    addListener(this@SurfaceVideoPlayer)
                    vFPwWR(2)
                    zxlPpx(true)
                    setPlayWhenReady(autoPlay)
                    setRepeatMode(0)
                }
    }

    /**
     * Needs player already built, because PlayerSurfaceCallback receives that reference.
     */
    private fun attachSurface() {
        // Drops any earlier callback, so attaching twice never leaves two callbacks registered.
        detachSurface()

        surfaceCallback = PlayerSurfaceCallback(context, player)
        surfaceView?.holder?.addCallback(surfaceCallback)

        // A surface that already exists is used at once, without waiting for the holder callback.
        surfaceView?.holder?.surface.takeIf {
            it != null && it.isValid
        }?.also {
            player?.setVideoSurface(it)
        }
    }

    private fun detachSurface() {
        surfaceView?.holder?.removeCallback(surfaceCallback)
        surfaceCallback?.release()
        surfaceCallback = null
    }

    /**
     * Raises the volume by one getVolumeStep, capped at 1; with a step of 0.25, 0.9 becomes 1.
     */
    override fun clearQueue() {
        player?.also {
            val increasedVolume = it.volume + getVolumeStep()
            it.setVolume(if (increasedVolume >= 1F) 1F else increasedVolume)
        }
    }

    override fun loadUri(uri: Uri) {
        setSource(MediaSourceHelper.buildFromUri(uri))
    }

    override fun reportPlayback(
        path: String,
        startMs: Long,
        endMs: Long,
        loadControlParams: Boolean
    ) {
        val source = MediaSourceHelper.buildClipped(
            path,
            startMs,
            endMs,
            loadControlParams
        )
        // Only replaces the source; nothing here prepares the player or starts playback.
        player?.unhiFk(source)
    }

    override fun isMuted(): Boolean =
        player?.let {
            it.volume <= 0F
        } ?: super.isMuted()

    /**
     * Lowers the volume by one step, floored at 0; with a step of 0.25, 0.1 becomes 0.
     */
    override fun mute() {
        player?.also {
            val decreasedVolume = it.volume - getVolumeStep()
            it.setVolume(if (decreasedVolume <= 0F) 0F else decreasedVolume)
        }
    }

    /**
     * For a 1920x1080 frame the aspect ratio is 1920/1080, about 1.78, and isPortrait is false.
     */
    override fun KohkdU(videoSize: VideoSize) {
        super.KohkdU(videoSize)
        if (surfaceAttached) {
            (surfaceView as? ExpandableSurfaceView)
                ?.setResizeMode(0)
            (surfaceView as? ExpandableSurfaceView)
                ?.setAspectRatio(videoSize.width.toFloat() / videoSize.height)
            isPortrait = videoSize.width < videoSize.height
        }
    }

    override fun QbscVt(error: PlaybackException) {
        super.QbscVt(error)
        getListener()?.onError()
    }

    override fun UdaulH(cause: PlaybackException?) {
        super.UdaulH(cause)
        // Errors reach the listener through QbscVt only; a cleared error (null) is not one.
    }

    override fun getBufferedPercentage(): Int =
        player?.getBufferedPercentage() ?: super.getBufferedPercentage()

    override fun getCurrentPosition(): Long =
        player?.getCurrentPosition() ?: super.getCurrentPosition()

    override fun getDuration(): Long =
        player?.getDuration() ?: super.getDuration()

    /**
     * The listener is removed and playback stopped before the surface is detached, so no callbacks
     * reach this object while it is being torn down.
     */
    override fun release() {
        player?.apply {
            removeListener(this@SurfaceVideoPlayer)
            stop()
        }

        if (surfaceAttached) {
            detachSurface()
        }
        player?.release()
        player = null
    }

    override fun setVolume(volume: Float) {
        // Values outside 0 to 1, such as 1.5, are ignored and lastVolume is left unchanged.
        if (volume in 0F..1F) {
            player?.setVolume(volume)
            setLastVolume(volume)
        }
    }

    override fun setLanguage(path: String) = setSource(MediaSourceHelper.buildFromPath(path))

    /**
     * With mute true, it saves the current volume as lastVolume and sets 0; otherwise it restores
     * lastVolume. It returns the resulting volume, or 0 when there is no player.
     */
    override fun getVolumeLevel(mute: Boolean): Float =
        when (mute) {
            true -> player?.also {
                setLastVolume(it.volume)
                it.setVolume(0F)
            }

            else -> player?.also {
                it.setVolume(getLastVolume())
            }
        }.let {
            it?.volume ?: 0F
        }

    override fun getListener(): VideoPlayer.Listener? = listener

    override fun updateListener(listener: VideoPlayer.Listener?) {
        this.listener = listener
    }

    override fun htbcks(state: Int) {
        getListener()?.onStateChanged(state)
    }

    override fun isPlaying(): Boolean = player?.isPlaying() ?: false

    override fun getCurrentItem(): GestureTracker? = player

    override fun prepare() {
        player?.prepare()
    }

    override fun reset() {
        player?.prepare()
    }

    override fun play() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    override fun seek(position: Long) {
        player?.seekTo(position)
    }

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        player?.setPlaybackSpeed(playbackSpeed)
    }

    /**
     * Falls back to 1 when there is no player or no playback parameters.
     */
    override fun getPlaybackSpeed(): Float =
        player?.let {
            it.getPlaybackParameters()?.speed
        } ?: 1F

    override fun getVolume(): Float =
        player?.volume ?: 0F

    override fun stop() {
        player?.stop()
    }

    fun playbackState(): Int? =
        player?.getPlaybackState()

    fun isPlayWhenReady(): Boolean =
        player?.getPlayWhenReady() ?: false

    fun setPlayWhenReady(playWhenReady: Boolean) {
        player?.setPlayWhenReady(playWhenReady)
    }

    /**
     * These Player.Listener registrations are separate from the VideoPlayer.Listener held in
     * listener.
     */
    override fun setListener(listener: Player.Listener) {
        player?.addListener(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        player?.removeListener(listener)
    }

    override fun setArtist(path: String) {}

    override fun setTitle(path: String) {}

    override fun setArtwork(uri: Uri) {}

    override fun setAudioSource(uri: Uri) {}

    override fun setCaption(path: String) {}

    override fun setPoster(uri: Uri) {}

    override fun setSubtitle(path: String) {}

    override fun setThumbnail(uri: Uri) {}
}
