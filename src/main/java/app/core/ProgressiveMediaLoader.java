package app.core;

import androidx.media3.common.Format;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

/** Loads data through a chunk extractor, resuming from the position where the last load stopped. */
@UnstableApi
public final class ProgressiveMediaLoader extends ChunkLoader {

  private final ChunkExtractor extractor;
  /**
   * Bytes consumed past dataSpec.position. While this is zero, every load calls init again,
   * including a load after one that read nothing.
   */
  private long bytesLoaded;
  /**
   * Volatile so that a cancel from another thread is seen by the read loop without locking.
   */
  private volatile boolean cancelled;
  
  /**
   * Must be set before the first load, because it is passed to the extractor only when init runs.
   */
  private ChunkExtractor.Listener listener;

  /** Creates an instance. */
  public ProgressiveMediaLoader(
      DataSource dataSource,
      DataSpec2 dataSpec,
      Format mediaItem,
      int trackType,
      @Nullable2 Object trackSelectionData,
      ChunkExtractor extractor) {
    super(
        dataSource,
        dataSpec,
        2,
        mediaItem,
        trackType,
        trackSelectionData,
        -9223372036854775807L,
        -9223372036854775807L);
    this.extractor = extractor;
  }

  public void setListener(ChunkExtractor.Listener listener) {
    this.listener = listener;
  }

  @Override
  public void cancel() {
    cancelled = true;
  }

  @Override
  public void load() throws IOException {
    if (bytesLoaded == 0) {
      // This is the first time this loader is used.
      extractor.init(listener, -9223372036854775807L, -9223372036854775807L);
    }

    try {
      // Create and open the input.
      DataSpec2 subSpec = dataSpec.subrange(bytesLoaded);
      StatsDataSource input = dataSource;
      ExtractorInput extractorInput = new ByteSourceInput(input, subSpec.position, input.open(subSpec));
      // Feed the input to the extractor until it is done or the load is cancelled.
      try {
        while (!cancelled && extractor.read(extractorInput)) {}
      } finally {
        // Set in finally so that a failed or cancelled read still lets the next load resume where
        // the input stopped.
        bytesLoaded = extractorInput.getPosition() - dataSpec.position;
      }
    } finally {
      // Runs on every exit path, including when open throws.
      DataSourceUtil.closeQuietly(dataSource);
    }
  }
}
