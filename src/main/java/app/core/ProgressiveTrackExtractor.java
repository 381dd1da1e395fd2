/*
 * Reads the whole input as a single sample on one track, using the language argument as both mime
 * type and language. init must run first: it creates the track output, publishes its format, ends
 * track setup and reports a seek map. read then streams the input into the track in chunks of up
 * to 1024 bytes. At end of input it writes one sample covering everything that was read. sniff
 * matches a file by an id read from its first bufferSize bytes.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class ProgressiveTrackExtractor implements UriSource {
  private final int expectedId;
  private final String language;
  private Transport output;
  private final int bufferSize;
  private int bytesRead;
  /**
   * 0 before init, 1 while reading, 2 once the sample has been written.
   */
  private int state;
  private MediaSampleSink trackOutput;

  public ProgressiveTrackExtractor(int expectedId, int bufferSize, String language) {
    this.expectedId = expectedId;
    this.bufferSize = bufferSize;
    this.language = language;
  }

  public final void init(Transport transport) {
    this.output = transport;
    this.trackOutput = transport.createTrackOutput(1024, 4);
    FormatBuilder formatBuilder = new FormatBuilder();
    String language = this.language;
    formatBuilder.setMimeType(language);
    formatBuilder.setLanguage(language);
    this.trackOutput.setOutputFormat(formatBuilder.build());
    this.output.endTracks();
    this.output.seekMap(new TimelineSeekMap(-9223372036854775807L));
    this.state = 1;
  }

  public final void seek(long position, long timeUs) {
    // A seek to position 0 always restarts reading, even after the sample was written; other
    // positions are honoured only while still reading.
    if (position != 0L) {
      if (this.state != 1) {
        return;
      }
    }

    this.state = 1;
    this.bytesRead = 0;
  }

  public final int read(ExtractorInput input, TimeValue seekPosition) throws IOException {
    int currentState = this.state;
    if (currentState != 1) {
      if (currentState != 2) {
        // Only reached when read is called before init, while state is still 0.
        throw new IllegalStateException();
      } else {
        return -1;
      }
    } else {
      MediaSampleSink sampleSink = this.trackOutput;
      sampleSink.getClass();
      int bytesAppended = sampleSink.readSample(input, 1024, true);
      if (bytesAppended == -1) {
        this.state = 2;
        // Example: chunks of 1024, 1024 and 200 bytes give one sample of 2248 bytes at time 0;
        // bytesRead is reset so a restart counts from zero.
        this.trackOutput.writeSample(0L, 1, this.bytesRead, 0, null);
        this.bytesRead = 0;
      } else {
        this.bytesRead += bytesAppended;
      }

      // 0 asks the caller to call read again; once state is 2 the next call returns -1.
      return 0;
    }
  }

  public final boolean sniff(ExtractorInput input) throws IOException {
    int id = this.expectedId;
    // Sniffing needs both constructor values set, meaning neither is -1.
    Assertions.checkState(id != -1 && this.bufferSize != -1);
    ByteReader reader = new ByteReader(this.bufferSize);
    byte[] data = reader.getData();
    ((ExtractorStream)input).readFully(data, 0, this.bufferSize, false);
    return reader.getId() == id;
  }

  public final void release() {
  }

  public List getSourceInfos() {
    return UriSourceDefaults.getSourceInfos(this);
  }

  public UriSource getUnwrapped() {
    return UriSourceDefaults.getUnwrapped(this);
  }
}
