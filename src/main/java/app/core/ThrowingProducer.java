package app.core;

import java.io.IOException;

/** An interface for producing output. */
public interface ThrowingProducer {
  /** Produces a value; may fail with an {@link IOException}. */
  ProducedValue produce() throws IOException;
}
