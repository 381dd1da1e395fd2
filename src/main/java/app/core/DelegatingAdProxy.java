/*
 * Remote video-controller stub that supports only a few calls. Event-state reads and writes go to
 * an optional delegate under a lock. Playback speed and volume are read from an optional
 * controller, with 0.0f as the fallback. Every other override throws RemoteException
 * unconditionally, so callers must be ready to catch it.
 */
package app.core;

import android.os.RemoteException;

import javax.annotation.Nullable;

/**
 * Forwards event state calls to an optional delegate and reads values from an optional
 * controller; every other call throws {@link RemoteException}.
 */
public final class DelegatingAdProxy
    extends com.google.android.gms.ads.internal.client.VideoControllerStub {
  /**
   * Guards only the two event-state methods; the controller reads take no lock.
   */
  private final Object lock = new Object();
  @Nullable private final AdDelegate delegate;
  @Nullable private final PlaybackService videoController;

  public DelegatingAdProxy(
      @Nullable AdDelegate delegate, @Nullable PlaybackService videoController) {
    this.delegate = delegate;
    this.videoController = videoController;
  }

  @Override
  @Nullable
  public final AdEventState getEventState() throws RemoteException {
    synchronized (lock) {
      // With no delegate, callers get null instead of an exception.
      if (delegate == null) {
        return null;
      }
      return delegate.getEventState();
    }
  }

  @Override
  public final float getPlaybackSpeed() throws RemoteException {
    // Falls back to 0.0f when no controller was supplied; getVolume follows the same rule.
    return videoController != null ? videoController.getPlaybackSpeed() : 0.0f;
  }

  @Override
  public final float getVolume() throws RemoteException {
    return videoController != null ? videoController.getVolume() : 0.0f;
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    // Unsupported here; this call and the ones below it, up to setEventState, always throw.
    throw new RemoteException();
  }

  @Override
  public final void setMuted(boolean isMuted) throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void stop() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isClickToExpandEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getAspectRatio() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void play() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isCustomControlsEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setEventState(@Nullable AdEventState eventState) throws RemoteException {
    synchronized (lock) {
      // Without a delegate the new state is silently dropped.
      if (delegate != null) {
        delegate.setEventState(eventState);
      }
    }
  }
}
