/*
 * Wraps another ByteSink2 and passes each call straight to it with the same arguments, returning
 * its result or letting its exception propagate unchanged. The wrapper keeps no state of its own,
 * so read, skip and peek positions seen through it are always the delegate's. A subclass can
 * override single methods to change one behaviour while inheriting forwarding for the rest.
 */
package app.core;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

/** An {@link ByteSink2} that forwards all methods to another {@link ByteSink2}. */
@UnstableApi
public class DelegatingExtractorInput implements ByteSink2 {

  /**
   * The wrapped input; every method reads or moves its positions, so wrapping does not fork the
   * read or peek state.
   */
  private final ByteSink2 delegate;

  /**
   * Stores the given input as is, without checking it, so a null input only fails on the first
   * forwarded call.
   */
  public DelegatingExtractorInput(ByteSink2 input) {
    delegate = input;
  }

  @Override
  public void skipFully(int length) throws IOException {
    delegate.skipFully(length);
  }

  @Override
  public boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    // The boolean result comes from the delegate unchanged, so its end-of-input rule with
    // allowEndOfInput is the one that applies.
    return delegate.peekFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public void skipPeekFully(int length) throws IOException {
    delegate.skipPeekFully(length);
  }

  @Override
  public int read2(byte[] target, int offset, int length) throws IOException {
    return delegate.read2(target, offset, length);
  }

  @Override
  public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return delegate.readFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    // The type parameter lets the delegate throw the caller's exception with its exact type, so
    // callers need not catch a wider Throwable.
    delegate.setRetryPosition(position, e);
  }

  @Override
  public long getLength() {
    return delegate.getLength();
  }

  @Override
  public long getPosition() {
    return delegate.getPosition();
  }

  @Override
  public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
    return delegate.advancePeekPosition(length, allowEndOfInput);
  }

  @Override
  public long getPeekPosition() {
    return delegate.getPeekPosition();
  }

  @Override
  public boolean skipFullyOrEnd(int length, boolean allowEndOfInput) throws IOException {
    return delegate.skipFullyOrEnd(length, allowEndOfInput);
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    return delegate.read(target, offset, length);
  }

  @Override
  public void readFully(byte[] target, int offset, int length) throws IOException {
    delegate.readFully(target, offset, length);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    delegate.peekFully(target, offset, length);
  }

  @Override
  public void resetPeekPosition() {
    delegate.resetPeekPosition();
  }

  @Override
  public int skip(int length) throws IOException {
    return delegate.skip(length);
  }
}
