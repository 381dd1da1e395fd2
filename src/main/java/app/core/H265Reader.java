package app.core;

import androidx.media3.common.PHYQLHLS;
import androidx.media3.common.WUEOEAZG;

import java.util.Collections;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.checker.nullness.qual.RequiresNonNull;
import androidx.media3.common.util.UnstableApi;

/** Parses a continuous H.265 byte stream and extracts individual frames. */
@UnstableApi
public final class H265Reader implements StreamCallback {

  private static final String TAG = "H265Reader";

  private static final int NAL_VPS = 32;
  private static final int NAL_SPS = 33;
  private static final int NAL_PPS = 34;
  private static final int NAL_AUD = 35;

  private static final int NAL_PREFIX_SEI = 39;
  private static final int NAL_SUFFIX_SEI = 40;
  /**
   * Slice types 0 to 9 carry a first-slice flag to read; types 16 to 21 are IRAP (random access)
   * pictures and mark sync samples.
   */
  private static final int RASL_MAX_TYPE = 9;
  private static final int IRAP_MIN_TYPE = 16;
  private static final int IRAP_MAX_TYPE = 21;

  private final boolean[] prefixFlags;
  private final ChunkBuffer vpsBuffer;
  private final ChunkBuffer spsBuffer;
  private final ChunkBuffer ppsBuffer;
  private final ChunkBuffer prefixSeiBuffer;
  private final ChunkBuffer suffixSeiBuffer;
  private final ParsableByteArray seiScratch;
  private final SeiTrackReader seiReader;

  private String mediaId;
  private SampleReader sampleReader;

  private long totalBytesRead;
  private TrackOutput output;
  private long sampleTimeUs;

  private boolean formatWritten;
  /** Creates an instance. */
  public H265Reader(SeiTrackReader seiReader) {
    this.seiReader = seiReader;

    // Three flags carry a start code that is split across consume calls.
    prefixFlags = new boolean[3];
    vpsBuffer = new ChunkBuffer(NAL_VPS, 128);
    spsBuffer = new ChunkBuffer(NAL_SPS, 128);
    ppsBuffer = new ChunkBuffer(NAL_PPS, 128);
    prefixSeiBuffer = new ChunkBuffer(NAL_PREFIX_SEI, 128);
    suffixSeiBuffer = new ChunkBuffer(NAL_SUFFIX_SEI, 128);
    // Long.MIN_VALUE + 1 marks "no time"; pending samples stamped with it are never output.
    sampleTimeUs = -9223372036854775807L;
    seiScratch = new ParsableByteArray();
  }

  /**
   * Fails if createTracks has not yet set output and sampleReader.
   */
  @EnsuresNonNull({"output", "sampleReader"})
  private void ensureOutputInitialized() {
    MediaAssertions.checkStateNotNull(output);
    MediaUtil.castNonNull(sampleReader);
  }

  @Override
  public void reset() {
    // formatWritten is not cleared, so after reset the format is not sent again and samples keep
    // being output.
    totalBytesRead = 0;
    sampleTimeUs = -9223372036854775807L;
    NalUnitUtil.clearPrefixFlags(prefixFlags);
    vpsBuffer.reset();
    spsBuffer.reset();
    ppsBuffer.reset();
    prefixSeiBuffer.reset();
    suffixSeiBuffer.reset();
    if (sampleReader != null) {
      sampleReader.reset();
    }
  }

  @Override
  public void seek(long timeUs, int flags) {
    // Every later sample is stamped with this time until the next seek or reset.
    sampleTimeUs = timeUs;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator.TrackInfo idGenerator) {
    // A new id must be generated before the format and track ids are read.
    idGenerator.generateNewId();
    mediaId = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), 2);
    sampleReader = new SampleReader(output);
    seiReader.createTracks(extractorOutput, idGenerator);
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @Override
  public void consume(ParsableByteArray data) {
    ensureOutputInitialized();

    while (data.bytesLeft() > 0) {
      // Indices in data must be in then range [position, limit].
      int position = data.getPosition();
      int limit = data.limit();
      byte[] dataArray = data.getData();

      // Append the data to the buffer.
      totalBytesRead += data.bytesLeft();
      // All remaining input is written to the output before scanning; sample boundaries are set
      // afterwards through metadata offsets.
      output.sampleData(data, data.bytesLeft());

      // Scan the appended data, processing NAL units as they are encountered.
      while (position < limit) {
        // Returns limit when no start code is found; prefixFlags let a start code begun in earlier
        // data still be found.
        int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, position, limit, prefixFlags);

        if (nalUnitOffset == limit) {
          // No further NAL unit start in this data.
          appendNalData(dataArray, position, limit);
          // Exits both loops; every byte of this input was already written at 421.
          return;
        }

        // We've seen the start of a NAL unit of the following type.
        int nalUnitType = NalUnitUtil.getH265NalUnitType(dataArray, nalUnitOffset);

        // This is the number of bytes from the current offset to the start of the next NAL unit.
        // It may be negative if the NAL unit started in the previously consumed data.
        int lengthToNalUnit = nalUnitOffset - position;
        if (lengthToNalUnit > 0) {
          appendNalData(dataArray, position, nalUnitOffset);
        }

        // The number of bytes that haven't been fed yet.
        int bytesWrittenPastNalUnitOffset = limit - nalUnitOffset;
        // The position of nal unit
        long absoluteNalUnitStartPosition = totalBytesRead - bytesWrittenPastNalUnitOffset;
        // Indicates the number of extra bytes before the NAL unit start code. We may need to
        // discard these bytes.
        int headerBytesBeforeNalUnit = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;

        // Order matters: startNalUnit closes the unit that just ended, and only then does
        // finishNalUnit open the new one.
        startNalUnit(
            absoluteNalUnitStartPosition, bytesWrittenPastNalUnitOffset, headerBytesBeforeNalUnit, sampleTimeUs);
        finishNalUnit(
            absoluteNalUnitStartPosition, bytesWrittenPastNalUnitOffset, nalUnitType, sampleTimeUs);
        // Continue scanning the data.
        position = nalUnitOffset + 3;
      }
    }
  }

  @RequiresNonNull({"output", "sampleReader"})
  private void startNalUnit(
      long position, int offset, int discardPadding, long pesTimeUs) {
    sampleReader.handlePictureStart(position, offset, formatWritten);
    if (!formatWritten) {
      // Drops start code bytes that were appended to these buffers before the start code was
      // recognised.
      vpsBuffer.consume(discardPadding);
      spsBuffer.consume(discardPadding);
      ppsBuffer.consume(discardPadding);
      // The format is written once, only after VPS, SPS and PPS have all been collected; until
      // then no sample metadata is output.
      if (vpsBuffer.isDone() && spsBuffer.isDone() && ppsBuffer.isDone()) {
        output.format(
            buildFormat(
                    mediaId, vpsBuffer, spsBuffer, ppsBuffer));
        formatWritten = true;
      }
    }
    if (prefixSeiBuffer.consume(discardPadding)) {
      // Emulation prevention bytes are removed before the SEI payload is parsed.
      int unescapedLength = NalUnitUtil.unescapeStream(prefixSeiBuffer.buffer, prefixSeiBuffer.remaining);
      seiScratch.reset(prefixSeiBuffer.buffer, unescapedLength);
      // Skip NAL prefix and nuh_layer_id and nuh_temporal_id_plus1.
      seiScratch.skipBytes(5);
      seiReader.consume(pesTimeUs, seiScratch);
    }
    if (suffixSeiBuffer.consume(discardPadding)) {
      int unescapedLength = NalUnitUtil.unescapeStream(suffixSeiBuffer.buffer, suffixSeiBuffer.remaining);
      seiScratch.reset(suffixSeiBuffer.buffer, unescapedLength);
      // Skip NAL prefix and nuh_layer_id and nuh_temporal_id_plus1.
      seiScratch.skipBytes(5);
      seiReader.consume(pesTimeUs, seiScratch);
    }
  }

  @RequiresNonNull("sampleReader")
  private void finishNalUnit(long position, int offset, int nalUnitType, long pesTimeUs) {
    sampleReader.startSample(position, offset, nalUnitType, pesTimeUs, formatWritten);

    if (!formatWritten) {
      // Each buffer was built for a single NAL type and is handed every type so it can tell
      // whether to collect.
      vpsBuffer.start(nalUnitType);
      spsBuffer.start(nalUnitType);
      ppsBuffer.start(nalUnitType);
    }
    prefixSeiBuffer.start(nalUnitType);
    suffixSeiBuffer.start(nalUnitType);
  }

  /**
   * Called when there is input data for the current NAL unit.
   */
  @RequiresNonNull("sampleReader")
  private void appendNalData(byte[] nalData, int offset, int limit) {
    sampleReader.readFirstSliceFlag(nalData, offset, limit);

    if (!formatWritten) {
      vpsBuffer.append(nalData, offset, limit);
      spsBuffer.append(nalData, offset, limit);
      ppsBuffer.append(nalData, offset, limit);
    }
    prefixSeiBuffer.append(nalData, offset, limit);
    suffixSeiBuffer.append(nalData, offset, limit);
  }

  /**
   * Constructs and returns a {@link WUEOEAZG} by parsing {@code vpsBuffer}, {@code
   * spsBuffer} and {@code ppsBuffer}.
   *
   * @param mediaId Media ID that is assigned to the stream.
   * @param vpsBuffer Contains VPS data from the stream to be parsed.
   * @param spsBuffer Contains SPS data from the stream to be parsed.
   * @param ppsBuffer Contains PPS data from the stream to be parsed.
   * @return A {@link WUEOEAZG} containing the parsed media type.
   */
  private static WUEOEAZG buildFormat(
          @Nullable2 String mediaId,
          ChunkBuffer vpsBuffer,
          ChunkBuffer spsBuffer,
          ChunkBuffer ppsBuffer) {
    int vpsLength = vpsBuffer.remaining;
    // VPS, SPS and PPS are joined in that order into one initialization blob; e.g. 24 + 40 + 8
    // bytes give 72.
    byte[] vps = new byte[vpsLength + spsBuffer.remaining + ppsBuffer.remaining];
    System.arraycopy(vpsBuffer.buffer, 0, vps, 0, vpsLength);
    System.arraycopy(spsBuffer.buffer, 0, vps, vpsBuffer.remaining, spsBuffer.remaining);
    System.arraycopy(
        ppsBuffer.buffer, 0, vps, vpsBuffer.remaining + spsBuffer.remaining, ppsBuffer.remaining);
    // Parse the SPS NALU to obtain profile, level, pixel width/height and pixel aspect ratio.
    NalUnitUtil.SpsData seqParameterSet = NalUnitUtil.parseH265SpsNalUnit(spsBuffer.buffer, 3, spsBuffer.remaining);
    // Parse the SPS buffer to construct the codec string.
    String codecs = CodecsParser.buildHevcCodecString(seqParameterSet.generalProfileSpace, seqParameterSet.generalTierFlag, seqParameterSet.generalProfileIdc, seqParameterSet.generalProfileCompatibilityFlags, seqParameterSet.constraintBytes, seqParameterSet.generalLevelIdc);
    return new WUEOEAZG.FEIZHRYL()
            .FHlPhc(mediaId)
            .vFHXYr("video/hevc")
            .TCsRPk(codecs)
            .dirXpj(seqParameterSet.width)
            .QbscVt(seqParameterSet.height)
            .amnyFa(
                    new PHYQLHLS.FEIZHRYL()
                            .lMBPdK(seqParameterSet.colorSpace)
                            .vIgvYr(seqParameterSet.colorRange)
                            .htbcks(seqParameterSet.colorTransfer)
                            .ubxEUf(seqParameterSet.bitDepthLumaMinus8 + 8)
                            .VTDGYE(seqParameterSet.bitDepthChromaMinus8 + 8)
                            .lsMnbA())
            .aZcdNC(seqParameterSet.pixelWidthHeightRatio)
            .aMucpy(Collections.singletonList(vps))
            .cIvwYH();
  }

  private static final class SampleReader {

    private static final int STATE_LIMIT = 2;

    private final TrackOutput outputWriter;

    private boolean sampleIsSync;
    private boolean isIrap;
    private boolean firstSliceFlag;

    private boolean awaitingSliceHeader;
    private long pendingSampleTimeUs;
    private long pendingPosition;
    private boolean hasPendingSample;
    private boolean suffixPending;
    private boolean prefixPending;
    private long previousTimeUs;
    private long currentTimeUs;
    private int sliceHeaderOffset;
    /**
     * Creates an instance.
     *
     * @param output Track output
     */
    public SampleReader(TrackOutput output) {
      this.outputWriter = output;
    }

    /**
     * timeUs receives the unit's stream byte position and pesTimeUs the sample time; they are kept
     * in currentTimeUs and pendingPosition respectively.
     */
    public void startSample(long timeUs, int offset, int nalUnitType, long pesTimeUs, boolean isFormatWritten) {

      firstSliceFlag = false;
      suffixPending = false;
      pendingPosition = pesTimeUs;
      sliceHeaderOffset = 0;
      currentTimeUs = timeUs;
      if (!isVclType(nalUnitType)) {
        // A non-VCL unit ends the pending sample unless a run of prefix units has already started
        // the next picture.
        if (hasPendingSample && !prefixPending) {
          if (isFormatWritten) {
            outputPendingSample(offset);
          }
          hasPendingSample = false;
        }
        if (isNonVclPrefixType(nalUnitType)) {
          // suffixPending is set only for the first prefix unit of a run, so one picture gets one
          // sample.
          suffixPending = !prefixPending;
          prefixPending = true;
        }
      }

      // Process the new slice.
      isIrap = IRAP_MIN_TYPE <= nalUnitType && nalUnitType <= IRAP_MAX_TYPE;
      // Only slices and IRAP units have a first-slice flag to read.
      awaitingSliceHeader = isIrap || nalUnitType <= RASL_MAX_TYPE;
    }

    public void readFirstSliceFlag(byte[] nalData, int offset, int limit) {
      if (awaitingSliceHeader) {
        // The flag is the top bit of the byte after the two-byte NAL header. sliceHeaderOffset
        // counts bytes of this unit already seen, e.g. 1 byte earlier moves the target to offset +
        // 1.
        int headerOffset = offset + 2 - sliceHeaderOffset;
        if (headerOffset < limit) {
          firstSliceFlag = (nalData[headerOffset] & 0x80) != 0;
          awaitingSliceHeader = false;
        } else {
          sliceHeaderOffset += (limit - offset);
        }
      }
    }
    private void outputPendingSample(int offset) {
      if (pendingSampleTimeUs == -9223372036854775807L) {
        return;
      }
      // Both fields hold byte positions, so e.g. 5000 - 3000 gives a 2000-byte sample.
      int nalUnitLength = (int) (currentTimeUs - previousTimeUs);
      outputWriter.sampleMetadata(
              pendingSampleTimeUs,
              sampleIsSync ? 1 : 0,
              nalUnitLength,
              offset,
              null);
    }

    /**
     * Should be called when the start of a picture is found.
     *
     * @param position The stream position of the NAL unit.
     * @param nalUnitOffset The offset of the NAL unit containing the event from the start of the
     *     data for this sample, in bytes.
     * @param isFormatWritten True if the format has been written.
     */
    public void handlePictureStart(long position, int nalUnitOffset, boolean isFormatWritten) {
      // The sample was already opened at the prefix units; the first slice only settles whether it
      // is a sync sample.
      if (prefixPending && firstSliceFlag) {
        sampleIsSync = isIrap;
        prefixPending = false;
      } else if (suffixPending || firstSliceFlag) {
        // First prefix NAL unit or first slice of a picture.

        if (isFormatWritten && hasPendingSample) {
          outputPendingSample(nalUnitOffset + (int) (position - currentTimeUs));
        }
        previousTimeUs = currentTimeUs;
        pendingSampleTimeUs = pendingPosition;
        sampleIsSync = isIrap;
        hasPendingSample = true;
      }
    }

    /**
     * Timing and position fields are kept; they are overwritten before they are next used.
     */
    public void reset() {
      hasPendingSample = false;
      prefixPending = false;
      suffixPending = false;
      firstSliceFlag = false;
      awaitingSliceHeader = false;
    }

    private static boolean isVclType(int nalUnitType) {
      // Suffix SEI counts as part of the current picture so it does not end the pending sample.
      return nalUnitType < NAL_VPS || nalUnitType == NAL_SUFFIX_SEI;
    }

    private static boolean isNonVclPrefixType(int nalUnitType) {
      return (NAL_VPS <= nalUnitType && nalUnitType <= NAL_AUD)
              || nalUnitType == NAL_PREFIX_SEI;
    }
  }
}
