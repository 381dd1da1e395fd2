/*
 * Defines the contract for an audio playback engine. It covers lifecycle calls (prepare, start,
 * pause, stop, reset, release), playback settings (rate, volume, mute, repeat mode, output device,
 * effect), and position and seek queries. It also has the buffer path through writeBuffer,
 * fillBuffer and pollFrames, where some methods report failure through checked exceptions.
 */
package app.core;

import android.media.AudioDeviceInfo;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

/**
 * A high-level audio playback engine.
 */
public interface AudioEngine {
    void flush() throws EngineException;

    Rate getRate();

    /**
     * Marked as needing API level 29, so callers on older devices must check the SDK level before
     * calling it.
     */
    @RequiresApi(29)
    void setBufferSize(int minSamples, int lowLatencyFlag);

    void start();

    long getPosition();

    void setListener(PlaybackHost listener);

    void setEventListener(AudioEventListener listener);

    boolean isEnded();

    void setOutputDevice(@Nullable2 AudioDeviceInfo device);

    int getRemaining(Format format);

    void seekTo(int positionMs);

    boolean isPlaying();

    void fillBuffer(Format format, int count, @Nullable2 int[] frames) throws BufferFillException;

    void reset();

    void setRepeatMode(int repeatMode);

    void setMuted(boolean enable);

    boolean hasTrack(Format format);

    void pause();

    void setVolume(float volume);

    void setDataSource(ClockSource source);

    void stop();

    void prepare();

    void setRenderer(AudioRenderer renderer);

    TrackInfo getTrackInfo(Format format);

    void setEffect(@Nullable2 AudioEffect effect);

    boolean writeBuffer(ByteBuffer buffer, long len, int runId) throws WriteException, EngineException;

    long pollFrames(boolean required);

    void setRate(Rate rate);

    void release();
}
