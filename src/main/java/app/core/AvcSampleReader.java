package app.core;

import androidx.media3.common.WUEOEAZG;

/**
 * Turns AVC video tags into samples. The sequence header yields the format, and NALU packets yield
 * samples with start codes in place of length fields.
 */
final class AvcSampleReader extends TagPayloadReader {

  private static final int FRAME_TYPE_VIDEO_INFO = 5;
  private static final int CODEC_ID_AVC = 7;
  private static final int AVC_PACKET_SEQUENCE_HEADER = 0;
  private static final int AVC_PACKET_NALU = 1;
  private static final int FRAME_TYPE_KEYFRAME = 1;

  private final ParsableByteArray lengthPrefix;
  private final ParsableByteArray nalUnitBuffer;

  private boolean configWritten;
  private int nalLengthSize;
  private int frameType;
  private boolean writtenSample;

  public AvcSampleReader(TrackOutput output) {
    super(output);
    lengthPrefix = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    nalUnitBuffer = new ParsableByteArray(4);
  }

  @Override
  protected boolean parseHeaders(ParsableByteArray data) throws UnsupportedFormatException {
    int header = data.readUnsignedByte();
    // High nibble is the frame type and low nibble the codec id. For example, 0x17 means frame
    // type 1 (keyframe) with codec 7.
    int frameType = (header >> 4) & 0x0F;
    int videoCodecId = header & 0x0F;
    if (videoCodecId != CODEC_ID_AVC) {
      throw new UnsupportedFormatException("Video format not supported: " + videoCodecId);
    }
    this.frameType = frameType;

    // Video info frames carry no payload, so processPayload is skipped for them.
    return frameType != FRAME_TYPE_VIDEO_INFO;
  }

  @Override
  public void reset() {
    // After a reset, samples are dropped until a keyframe arrives. configWritten is kept, so the
    // format is emitted only once.
    writtenSample = false;
  }

  @Override
  protected boolean processPayload(ParsableByteArray data, long timeUs) throws CodecException {
    int packetType = data.readUnsignedByte();
    long ptsDelta = data.readSignedInt24();
    // The offset is a signed 24-bit count of milliseconds, so it may move the time backwards.
    timeUs += ptsDelta * 1000L;
    // Sequence headers after the first are ignored.
    if (packetType == AVC_PACKET_SEQUENCE_HEADER && !configWritten) {
      // Create a copy of data and read the packet into it.
      ParsableByteArray configBuffer = new ParsableByteArray(new byte[data.bytesLeft()]);
      data.readBytes(configBuffer.getData(), /* offset= */ 0, data.bytesLeft());
      AvcConfig config = AvcConfig.parse(configBuffer);
      nalLengthSize = config.nalUnitLengthFieldLength;
      // Construct and output the format
      WUEOEAZG format =
          new WUEOEAZG.FEIZHRYL()
              .vFHXYr("video/avc")
              .TCsRPk(config.codecs)
              .dirXpj(config.width)
              .QbscVt(config.height)
              .aZcdNC(config.pixelWidthHeightRatio)
              .aMucpy(config.initializationData)
              .cIvwYH();
      output.format(format);
      configWritten = true;
      // A sequence header never produces a sample.
      return false;
    } else if (packetType == AVC_PACKET_NALU && configWritten) {
      boolean isKeyframe = frameType == FRAME_TYPE_KEYFRAME;
      // Non-keyframes before the first written sample are dropped.
      if (writtenSample || isKeyframe) {
        // Zero the top three bytes of the array that we'll use to parse nal unit lengths, in case
        // they're only 1 or 2 bytes long.
        byte[] nalLengthData = nalUnitBuffer.getData();
        nalLengthData[0] = 0;
        nalLengthData[1] = 0;
        nalLengthData[2] = 0;
        // Right-aligns the length field in the 4-byte buffer. For example, a 2-byte field lands at
        // offsets 2-3.
        int bytesPerNalUnitLengthField = 4 - nalLengthSize;
        int bytesWritten = 0;
        // Read the NAL units that comprise the sample.
        while (data.bytesLeft() > 0) {
          // Read the NAL unit length
          data.readBytes(nalUnitBuffer.getData(), bytesPerNalUnitLengthField, nalLengthSize);
          nalUnitBuffer.setPosition(0);
          int nalUnitLength = nalUnitBuffer.readUnsignedIntToInt();
          // Write a start code for the current NAL unit.
          lengthPrefix.setPosition(0);
          // The 4-byte start code replaces each length field. NAL units of 100 and 20 bytes
          // therefore give a 128-byte sample.
          output.sampleData(lengthPrefix, 4);
          bytesWritten += 4;
          // Write the payload of the NAL unit.
          output.sampleData(data, nalUnitLength);
          bytesWritten += nalUnitLength;
        }
        // Flag 1 marks the sample as a keyframe.
        int sampleFlags = isKeyframe ? 1 : 0;
        output.sampleMetadata(timeUs, sampleFlags, bytesWritten, 0, null);
        writtenSample = true;
        return true;
      }
    }
    return false;
  }
}
