package app.core;

import java.util.List;

import app.core.q6j;
import app.core.twk;

/** Delegates to a wrapped stream and keeps an immutable copy of the given list. */
final class StreamLoaderWrapper implements SampleStream2 {

  private final SampleStream2 delegate;
  private final q6j items;

  /**
   * Constructor.
   *
   * @param stream the wrapped stream.
   */
  public StreamLoaderWrapper(SampleStream2 stream, List configObfuscationSpecs) {
    delegate = stream;
    // items is set once here; getItems returns the same object on every call.
    items =
        q6j.puejJi(configObfuscationSpecs);
  }

  public q6j getItems() {
    return items;
  }

  /**
   * Every SampleStream2 call goes unchanged to the delegate; the wrapper adds only getItems.
   */
  @Override
  public boolean isReady() {
    return delegate.isReady();
  }

  @Override
  public boolean readData(twk formatHolder) {
    return delegate.readData(formatHolder);
  }

  @Override
  public void seekTo(long timeUs) {
    delegate.seekTo(timeUs);
  }

  @Override
  public long getBufferedPositionUs() {
    return delegate.getBufferedPositionUs();
  }

  @Override
  public long getNextLoadPositionUs() {
    return delegate.getNextLoadPositionUs();
  }
}
