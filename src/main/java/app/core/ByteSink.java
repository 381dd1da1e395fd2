package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/** A sink accepts a stream of bytes. */
public interface ByteSink extends Closeable, Flushable {

  void write(@NotNull DataBuffer source, long byteCount) throws IOException;


  @Override
  void flush() throws IOException;

  /** Returns the timeout for this sink. */
  @NotNull
  Timeout timeout();

  @Override void close() throws IOException;
}
