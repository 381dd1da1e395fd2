/*
 * Forwards every extractor call unchanged except init and seek. init wraps the given output in an
 * ExtractorOutputWrapper built with the output factory and keeps that wrapper. seek resets the
 * kept wrapper before forwarding, so state held in it does not carry across a seek.
 */
package app.core;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

/**
 * Wraps an {@link Extractor} so that the {@link ExtractorOutput} it is initialized with is passed
 * through an {@link ExtractorOutputWrapper}.
 */
@UnstableApi
public class ExtractorWrapper implements Extractor {
  private final Extractor delegate;
  private final ExtractorSource.DataSourceFactory outputFactory;
  private ExtractorOutputWrapper activeOutput;

  public ExtractorWrapper(Extractor delegate, ExtractorSource.DataSourceFactory outputFactory) {
    this.delegate = delegate;
    this.outputFactory = outputFactory;
  }

  @Override
  public boolean sniff(ByteSink2 input) throws IOException {
    return delegate.sniff(input);
  }

  @Override
  public int read(ByteSink2 input, Timestamp2 position) throws IOException {
    return delegate.read(input, position);
  }

  @Override
  public Extractor getDelegate() {
    return delegate;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Before init there is no wrapper, so a seek at that point reaches only the delegate.
    if (activeOutput != null) {
      activeOutput.reset();
    }
    delegate.seek(position, timeUs);
  }

  @Override
  public void release() {
    delegate.release();
  }

  @Override
  public void init(ExtractorOutput output) {
    // Each init replaces the kept wrapper, so later seeks reset only the newest one.
    activeOutput = new ExtractorOutputWrapper(output, outputFactory);
    delegate.init(activeOutput);
  }
}
