package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface StreamExtractor {

  /**
   * Factory for creating {@link StreamExtractor} instances.
   */
  public interface ExtractorFactory {

    StreamExtractor create(MessagePayload payload);

  }

  long getDurationUs();

  /**
   * @param position The stream position in bytes.
   * @param timeUs   The time offset in microseconds.
   */
  void seek(long position, long timeUs);

  void release();

  /**
   * Initializes the extractor.
   *
   * @throws IOException If setting up the extractor fails.
   */
  void open(
      DataSource dataSource,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long position,
      long length,
      ExtractorOutput output)
      throws IOException;

  int read(Timestamp2 seekPosition) throws IOException;

  void close();
}
