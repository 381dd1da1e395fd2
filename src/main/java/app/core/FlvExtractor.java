/*
 * Parses a tag-based container stream step by step. read() runs a four-state machine: it reads a
 * 9-byte file header, skips padding, reads 11-byte tag headers, and sends each tag body to an
 * audio, video or script reader. It returns after each tag it sends, so the caller calls it again
 * for the next one. The header's flag bits decide which readers and output tracks exist, so
 * setExtractorOutput must come before read. Script tags can give a keyframe seek map; otherwise a
 * constant-bitrate map goes out before the first audio or video tag, and seek() rewinds the state
 * machine.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class FlvExtractor implements MidiExtractor {
   /**
    * Scratch buffers sized to the fixed-length fields they hold; each read sets the position back
    * to 0 before parsing.
    */
   private final ByteReader probeScratch = new ByteReader(4);
   private final ByteReader flvHeaderScratch = new ByteReader(9);
   private final ByteReader tagHeaderScratch = new ByteReader(11);
   /**
    * Starts empty and is replaced by a larger array in readTagData whenever a tag body does not
    * fit.
    */
   private final ByteReader tagDataScratch = new ByteReader();
   private final ScriptReader scriptReader = new ScriptReader();
   private ExtractorOutput extractorOutput;
   /**
    * Parse step: 1 reads the file header, 2 skips skipBytes, 3 reads a tag header and 4 handles
    * the tag body; any other value makes read throw.
    */
   private int state = 1;
   /**
    * Bytes state 2 skips before the next tag header: 4 after each tag, or the header's data offset
    * minus 5 after the file header.
    */
   private int skipBytes;
   private int tagType;
   private int tagDataSize;
   /**
    * Timestamp of the current tag as parsed from its header, already multiplied by 1000.
    */
   private long timestampUs;
   private AudioReader audioReader;
   private VideoReader videoReader;
   /**
    * Set once any seek map has gone out; after that, script tags are skipped and no second map is
    * sent.
    */
   private boolean seekMapSent;
   /**
    * Set by the first tag a reader reports as consumed; timestampOffset then shifts every later
    * tag time.
    */
   private boolean timestampAdjusted;
   private long timestampOffset;

   @Override
   public final void setExtractorOutput(ExtractorOutput output) {
      this.extractorOutput = output;
   }

   @Override
   public final void seek(long position, long timeUs) {
      // Position 0 means the stream restarts at the file header, so parsing and the timestamp
      // rebase start over; any other position is taken as the start of a tag header, so nothing is
      // skipped.
      if (position == 0L) {
         this.state = 1;
         this.timestampAdjusted = false;
      } else {
         this.state = 3;
      }

      this.skipBytes = 0;
   }

   @Override
   public final void release() {
   }

   @Override
   public final boolean sniff(ExtractorInput input) throws IOException {
      DefaultExtractorInput defaultInput = (DefaultExtractorInput)input;
      // The three peeks take successive bytes: 3 for the signature, 2 more whose masked bits must
      // be clear, then 4 holding the header's data offset.
      defaultInput.peekFully(this.probeScratch.getData(), 0, 3, false);
      this.probeScratch.setPosition(0);
      if (this.probeScratch.readUnsignedInt24() != 4607062) {
         return false;
      } else {
         defaultInput.peekFully(this.probeScratch.getData(), 0, 2, false);
         this.probeScratch.setPosition(0);
         if ((this.probeScratch.readUnsignedShort() & 250) != 0) {
            return false;
         } else {
            defaultInput.peekFully(this.probeScratch.getData(), 0, 4, false);
            this.probeScratch.setPosition(0);
            int dataOffset = this.probeScratch.readInt();
            // The peek is rewound and moved forward by the data offset; the 4-byte field found
            // there must be zero for the stream to be accepted.
            input.resetPeekPosition();
            defaultInput = (DefaultExtractorInput)input;
            defaultInput.advancePeekPosition(dataOffset, false);
            defaultInput.peekFully(this.probeScratch.getData(), 0, 4, false);
            this.probeScratch.setPosition(0);
            return this.probeScratch.readInt() == 0;
         }
      }
   }

   @Override
   public final int read(ExtractorInput input, TimeValue seekPosition) throws IOException {
      // fails with a NullPointerException when no output has been set
      this.extractorOutput.getClass();
      while(true) {
         // Loops until a tag goes to a reader (returns 0) or input ends at a header boundary
         // (returns -1); skips and unrouted tags keep the loop going.
         int state = this.state;
         if (state != 1) {
            if (state != 2) {
               if (state != 3) {
                  if (state != 4) {
                     throw new IllegalStateException();
                  } else {
                     long timeUs;
                     // Example: with the script duration still at the sentinel, a first consumed
                     // tag at 5,000,000 us sets the offset to -5,000,000, so a later tag at
                     // 5,040,000 us is reported at 40,000 us; tags before that first consume are
                     // stamped 0. With a duration known the offset is 0.
                     if (this.timestampAdjusted) {
                        timeUs = this.timestampOffset + this.timestampUs;
                     } else if (this.scriptReader.getDurationUs() == -9223372036854775807L) {
                        timeUs = 0L;
                     } else {
                        timeUs = this.timestampUs;
                     }

                     boolean consumed;
                     boolean tagRead;
                     // Type 8 goes to the audio reader and type 9 to the video reader, only when
                     // the header flags created them; the fallback seek map is sent first so the
                     // output has one before any sample.
                     if (this.tagType == 8 && this.audioReader != null) {
                        this.maybeOutputSeekMap();
                        consumed = this.audioReader.consume(this.readTagData(input), timeUs);
                        tagRead = true;
                     } else if (this.tagType == 9 && this.videoReader != null) {
                        this.maybeOutputSeekMap();
                        consumed = this.videoReader.consume(this.readTagData(input), timeUs);
                        tagRead = true;
                     } else if (this.tagType == 18 && !this.seekMapSent) {
                        consumed = this.scriptReader.consume(this.readTagData(input), timeUs);
                        long durationUs = this.scriptReader.getDurationUs();
                        if (durationUs != -9223372036854775807L) {
                           this.extractorOutput.seekMap(new ScriptSeekMap(this.scriptReader.getKeyframeTimesUs(), this.scriptReader.getKeyframeFilePositions(), durationUs));
                           this.seekMapSent = true;
                        }
                        tagRead = true;
                     } else {
                        // Tags with no reader are skipped whole and never trigger the timestamp
                        // rebase.
                        input.skipFully(this.tagDataSize);
                        consumed = false;
                        tagRead = false;
                     }

                     if (!this.timestampAdjusted && consumed) {
                        this.timestampAdjusted = true;
                        if (this.scriptReader.getDurationUs() == -9223372036854775807L) {
                           this.timestampOffset = -this.timestampUs;
                        } else {
                           this.timestampOffset = 0L;
                        }
                     }

                     // A 4-byte field follows every tag body; state 2 skips it before the next
                     // header.
                     this.skipBytes = 4;
                     this.state = 2;
                     if (tagRead) {
                        return 0;
                     }
                  }
               } else {
                  if (!input.readFullyOrEnd(this.tagHeaderScratch.getData(), 0, 11, true)) {
                     return -1;
                  }

                  this.tagHeaderScratch.setPosition(0);
                  this.tagType = this.tagHeaderScratch.readUnsignedByte();
                  this.tagDataSize = this.tagHeaderScratch.readUnsignedInt24();
                  // The 24-bit timestamp gets an extension byte above it as bits 24 to 31: low
                  // bits 16 with extension 1 give (1<<24 | 16) * 1000 = 16,777,232,000. The last 3
                  // header bytes are skipped.
                  this.timestampUs = this.tagHeaderScratch.readUnsignedInt24();
                  this.timestampUs = (this.tagHeaderScratch.readUnsignedByte() << 24 | this.timestampUs) * 1000L;
                  this.tagHeaderScratch.skipBytes(3);
                  this.state = 4;
               }
            } else {
               input.skipFully(this.skipBytes);
               this.skipBytes = 0;
               this.state = 3;
            }
         } else {
            // Running out of input here ends parsing with -1 instead of throwing.
            if (!input.readFullyOrEnd(this.flvHeaderScratch.getData(), 0, 9, true)) {
               return -1;
            }

            this.flvHeaderScratch.setPosition(0);
            this.flvHeaderScratch.skipBytes(4);
            // Flag bit 1 enables video and bit 4 audio; readers survive a seek back to 0, so a
            // repeated header creates no second track.
            int flags = this.flvHeaderScratch.readUnsignedByte();
            boolean hasVideo = (flags & 1) != 0;
            boolean hasAudio = (flags & 4) != 0;
            if (hasAudio && this.audioReader == null) {
               this.audioReader = new AudioReader(this.extractorOutput.track(8, 1));
            }

            if (hasVideo && this.videoReader == null) {
               this.videoReader = new VideoReader(this.extractorOutput.track(9, 2));
            }

            this.extractorOutput.endTracks();
            // 9 header bytes are already consumed, so offset minus 5 skips the rest of the header
            // plus the 4-byte field before the first tag; an offset of 9 gives a skip of 4.
            this.skipBytes = this.flvHeaderScratch.readInt() - 5;
            this.state = 2;
         }
      }
   }

   @Override
   public List getTracks() {
      return ExtractorUtils.getTracks(this);
   }

   @Override
   public MidiExtractor getWrapped() {
      return ExtractorUtils.getWrapped(this);
   }

   @RequiresNonNull({"extractorOutput"})
   private void maybeOutputSeekMap() {
      // Runs before each audio or video tag but sends only when no script seek map came first.
      if (!this.seekMapSent) {
         this.extractorOutput.seekMap(new ConstantBitrateSeekMap(-9223372036854775807L, 0L));
         this.seekMapSent = true;
      }

   }

   private ByteReader readTagData(ExtractorInput input) throws IOException {
      ByteReader tagDataScratch = this.tagDataScratch;
      // The buffer grows to the larger of double its capacity and the tag size: capacity 300 with
      // a 400-byte tag becomes 600, with a 900-byte tag 900. The limit then bounds the readers to
      // this tag's bytes.
      if (this.tagDataSize > tagDataScratch.capacity()) {
         tagDataScratch.setData(new byte[Math.max(tagDataScratch.capacity() * 2, this.tagDataSize)], 0);
      } else {
         this.tagDataScratch.setPosition(0);
      }

      this.tagDataScratch.setLimit(this.tagDataSize);
      input.readFully(this.tagDataScratch.getData(), 0, this.tagDataSize);
      return this.tagDataScratch;
   }
}
