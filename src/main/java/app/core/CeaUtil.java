/*
 * Pulls closed-caption byte runs out of SEI NAL payloads and writes them as samples to every given
 * track output. consumeSeiMessages reads each message's type and size with readVariableLength,
 * keeps only user-data messages whose header marks them as supported captions, and passes those to
 * parseCaptionData. After every message it jumps to the end computed from the declared size, so
 * the bytes the parsing consumed never shift the next message.
 */
package app.core;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class CeaUtil {

  /**
   * Bytes per caption entry, matching the factor of 3 that parseCaptionData uses to size its run.
   */
  public static final int CC_DATA_SIZE = 3;

  public static final int GA94_IDENTIFIER = 1195456820;

  private static final int COUNTRY_CODE_US = 181;
  private static final int PAYLOAD_TYPE_USER_DATA = 4;
  private static final String TAG = "CeaUtil";
  private static final int USER_DATA_TYPE_CC = 47;
  private static final int USER_DATA_TYPE_GA94 = 49;

  private CeaUtil() {
  }

  public static void parseCaptionData(long presentationTimeUs, ParsableByteArray seiPayload, TrackOutput[] trackOutputs) {
    int byte1 = seiPayload.readUnsignedByte();
    // Bit 0x40 gates the whole run and the low five bits count entries, so a first byte of 0x43
    // gives 3 entries and 9 bytes.
    if ((byte1 & 0x40) != 0) {
      seiPayload.skipBytes(1);
      int ccDataLength = (byte1 & 0x1F) * 3;
      int remainderPosition = seiPayload.getPosition();
      for (TrackOutput trackOutput : trackOutputs) {
        // Rewinds for each output so that all of them receive the same bytes.
        seiPayload.setPosition(remainderPosition);
        trackOutput.sampleData(seiPayload, ccDataLength);
        Assertions2.checkState(presentationTimeUs != -9223372036854775807L);
        trackOutput.sampleMetadata(
            presentationTimeUs, 1, ccDataLength, 0, null);
      }
    }
  }

  public static void consumeSeiMessages(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] trackOutputs) {
    // Stops once a single byte or less is left, because a header needs at least a type byte and a
    // size byte.
    while (seiBuffer.bytesLeft() > 1) {
      int payloadType = readVariableLength(seiBuffer);
      int payloadSize = readVariableLength(seiBuffer);
      int summedPosition = seiBuffer.getPosition() + payloadSize;
      if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
        Logger7.warn(TAG, "Skipping remainder of malformed SEI NAL unit.");
        // Jumping to the limit ends the loop and drops the rest of the unit.
        summedPosition = seiBuffer.limit();
      } else if (payloadType == PAYLOAD_TYPE_USER_DATA && payloadSize >= 8) {
        int countryCode = seiBuffer.readUnsignedByte();
        int providerCode = seiBuffer.readUnsignedShort();
        int userIdentifier = 0;
        if (providerCode == USER_DATA_TYPE_GA94) {
          userIdentifier = seiBuffer.readInt();
        }
        int userDataTypeCode = seiBuffer.readUnsignedByte();
        if (providerCode == USER_DATA_TYPE_CC) {
          seiBuffer.skipBytes(1);
        }
        boolean messageIsSupportedCaptions =
            countryCode == COUNTRY_CODE_US
            && (providerCode == USER_DATA_TYPE_GA94 || providerCode == USER_DATA_TYPE_CC)
            && userDataTypeCode == 3;
        if (providerCode == USER_DATA_TYPE_GA94) {
          messageIsSupportedCaptions &= userIdentifier == GA94_IDENTIFIER;
        }
        if (messageIsSupportedCaptions) {
          parseCaptionData(presentationTimeUs, seiBuffer, trackOutputs);
        }
      }
      seiBuffer.setPosition(summedPosition);
    }
  }

  // Sums bytes while they are 0xFF, plus the final byte; -1 if the data runs out first.
  private static int readVariableLength(ParsableByteArray seiPayload) {
    int payloadExtraSize = 0;
    int payloadPartialSize;
    // For the bytes 0xFF and then 0x10 the loop runs twice and returns 255 + 16 = 271.
    do {
      if (seiPayload.bytesLeft() == 0) {
        return -1;
      }
      payloadPartialSize = seiPayload.readUnsignedByte();
      payloadExtraSize += payloadPartialSize;
    } while (payloadPartialSize == 0xFF);
    return payloadExtraSize;
  }
}
