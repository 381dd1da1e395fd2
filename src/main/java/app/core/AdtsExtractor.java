/*
 * Extracts ADTS audio by handing raw input bytes to an AdtsReader, which creates and fills a
 * single track. init must run before read, because read requires the output that init stores.
 * sniff peeks past leading tags and accepts the stream only after a run of consecutive frame
 * headers. read reports an unseekable map once and feeds at most 2048 bytes to the reader per
 * call. seek resets the reader so that the next read starts a new packet at the given time.
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class AdtsExtractor implements UriSource {

  private final AdtsReader reader;
  private final ByteReader frameBuffer;

  /**
   * Start time handed to the reader when a packet starts. seek sets it, and it stays zero until
   * the first seek.
   */
  private long timeUs;
  /**
   * Stays false until the first read after construction or after a seek, so packetStarted runs
   * once per such span.
   */
  private boolean readerStarted;

  // Header parsing.

  private final ByteReader headerBuffer;
  private final BitReader bitReader;

  // Output.

  private long firstSampleTimestamp;

  private ExtractorOutput output;

  /**
   * Makes sure the seek map is reported to the output only once.
   */
  private boolean seekMapSent;

  public AdtsExtractor() {
    throw null;
  }

  /**
   * The frame buffer holds 2048 bytes, the most that read takes per call. The header buffer holds
   * 10 bytes, the largest peek that sniff makes.
   */
  public AdtsExtractor(int flags) {
    reader = new AdtsReader(true, null, 0, "audio/mp4a-latm");
    frameBuffer = new ByteReader(2048);
    firstSampleTimestamp = -1;
    headerBuffer = new ByteReader(10);
    byte[] headerData = headerBuffer.getData();
    bitReader = new BitReader(headerData, headerData.length);
  }

  @Override
  public final void init(ExtractorOutput output) {
    this.output = output;
    reader.createTracks(output, new TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
    output.endTracks();
  }

  @Override
  public final void seek(long position, long timeUs) {
    readerStarted = false;
    reader.seek();
    this.timeUs = timeUs;
  }

  @Override
  public final void release() {
    // Do nothing.
  }

  @Override
  public final boolean sniff(ExtractorInput input) throws IOException {
    int startPosition = 0;
    // Skip any ID3 tags at the start of the stream.
    while (true) {
      DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
      peekInput.peekFully(headerBuffer.getData(), 0, 10, false);
      headerBuffer.setPosition(0);
      // A tag is recognised by its first three bytes, and any other value ends the tag scan.
      if (headerBuffer.readUnsignedInt24() != 4801587) {
        break;
      }
      // Skips to the sync-safe size field. Each tag takes its size plus the 10-byte header, so a
      // size of 100 moves startPosition by 110.
      headerBuffer.skipBytes(3);
      int id3Size = headerBuffer.readSyncSafeInt();
      startPosition += id3Size + 10;
      peekInput.advancePeekPosition(id3Size, false);
    }
    // The peeks in the loop went past the last header, so the peek position is reset and then
    // moved back to just past all tags.
    input.resetPeekPosition();
    DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
    peekInput.advancePeekPosition(startPosition, false);

    if (firstSampleTimestamp == -1) {
      firstSampleTimestamp = startPosition;
    }

    // Count consecutive frames and their total size to validate the candidate.
    int numValidFrames = 0;
    int candidateFrameSize = 0;
    int candidateStartPos = startPosition;
    // Scans candidates up to 8192 bytes past the tags. A missing sync word or a frame size of 6 or
    // less moves the candidate on by one byte.
    do {
      // Check for the ADTS header at the candidate position.
      peekInput.peekFully(headerBuffer.getData(), 0, 2, false);
      headerBuffer.setPosition(0);
      int syncBytes = headerBuffer.readUnsignedShort();
      if (!AdtsReader.isAdtsSyncWord(syncBytes)) {
        candidateStartPos++;
        input.resetPeekPosition();
        peekInput.advancePeekPosition(candidateStartPos, false);
      } else {
        numValidFrames++;
        // The size is checked before the current frame is added. With three 70-byte frames the
        // total is 210, so the fourth sync word returns true.
        if (numValidFrames >= 4 && candidateFrameSize > 188) {
          return true;
        }

        peekInput.peekFully(headerBuffer.getData(), 0, 4, false);
        headerBuffer.setPosition(1);
        // These 4 bytes come after the 2 sync bytes already peeked, so skipping frameSize - 6
        // lands on the next frame. The 13-bit length sits above the low 5 bits of the 24 bits
        // read.
        int frameSize = (headerBuffer.readUnsignedInt24() >> 5) & 0x1FFF;
        if (frameSize > 6) {
          // Skip the rest of the frame and check the next one.
          peekInput.advancePeekPosition(frameSize - 6, false);
          candidateFrameSize += frameSize;
          continue;
        }
        candidateStartPos++;
        input.resetPeekPosition();
        peekInput.advancePeekPosition(candidateStartPos, false);
      }
      // Reached only after the candidate moves, because continue skips it, so the frame run starts
      // again from zero.
      numValidFrames = 0;
      candidateFrameSize = 0;
    } while (candidateStartPos - startPosition < 8192);
    return false;
  }

  @Override
  public final int read(ExtractorInput input, TimeValue TimeValue) throws IOException {
    Objects.requireNonNull(output);
    int bytesRead = input.read(frameBuffer.getData(), 0, 2048);
    if (!seekMapSent) {
      // Sent before the end-of-input check, so the map is reported even when the first read gets
      // no data.
      output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
      seekMapSent = true;
    }
    if (bytesRead == -1) {
      return -1;
    }
    // Read the buffer and parse the samples.
    frameBuffer.setPosition(0);
    // The limit keeps the reader from consuming stale bytes beyond this read.
    frameBuffer.setLimit(bytesRead);

    if (!readerStarted) {
      reader.packetStarted(timeUs, 4);
      readerStarted = true;
    }
    reader.consume(frameBuffer);

    // Returns 0 to ask for another call. -1 is returned only at end of input.
    return 0;
  }

  @Override
  public List getSniffFailures() {
    return UriSourceDefaults.sniffFailures(this);
  }

  @Override
  public UriSource getUnderlyingSource() {
    return UriSourceDefaults.underlyingSource(this);
  }
}
