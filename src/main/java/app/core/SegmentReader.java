package app.core;

import java.io.IOException;
import java.util.Arrays;

final class SegmentReader {

  private final PageHeader page = new PageHeader();
  private final ByteReader packetBuffer =
      new ByteReader(new byte[255 * 255], /* limit= */ 0);
  /**
   * -1 means a page header must be read before any more packet data.
   */
  private int nextPacketStart = -1;
  private int lacingCursor;
  private boolean packetEnded;

  /**
   * Sums the lacing values of one packet; on return {@link #lacingCursor} holds the number of
   * lacing values read.
   *
   * @param start Offset where segments lacing begins.
   * @return Length of the packet.
   */
  private int readSegmentLength(int start) {
    lacingCursor = 0;
    int lengthDeducted = 0;
    int segmentLength;
    // A lacing value below 255 ends the packet; e.g. 255, 255, 10 sums to 520 with lacingCursor 3.
    // Reaching the page end first leaves the packet open.
    while (start + lacingCursor < page.pageSegmentCount) {
      segmentLength = page.laces[start + lacingCursor++];
      lengthDeducted += segmentLength;
      if (segmentLength != 255) {
        break;
      }
    }
    return lengthDeducted;
  }

  /**
   * Reads the first incomplete packet in the current page, or a new packet if the current packet
   * has ended.
   *
   * <p>After reading the packet, the buffer may contain a partially read packet, and
   * {@link #nextPacketStart} will point to the beginning of the next packet to read.
   *
   * @param input Stream to draw packets from.
   * @return Whether the packet is ended.
   */
  public boolean readPacket(ExtractorInput input)
      throws IOException {
    if (packetEnded) {
      // If the incomplete packet has ended, a new one will be read.
      packetEnded = false;
      packetBuffer.reset(0);
    }
    while (!packetEnded) {
      if (nextPacketStart < 0) {
        // Reads the header of the next page.
        if (!page.skipToNextPage(input, /* limit= */ -1L)
            || !page.populate(input, /* quiet= */ true)) {
          return false;
        }
        int segmentLength = page.headerSize;
        // Bit 1 of the page type set while the buffer is empty means the page opens with the tail
        // of a packet whose start was not read; that tail is skipped along with the header.
        boolean isContinuation = (page.type & 1) == 1 && packetBuffer.limit() == 0;
        // Appending packet if we're continuing.
        int segmentOffset;
        if (isContinuation) {
          segmentLength += readSegmentLength(0);
          segmentOffset = lacingCursor;
        } else {
          segmentOffset = 0;
        }
        if (!InputUtil.skipFully(input, segmentLength)) {
          return false;
        }
        nextPacketStart = segmentOffset;
      }
      // Appending packet data.
      int segmentLength = readSegmentLength(nextPacketStart);
      int segmentOffset = nextPacketStart + lacingCursor;
      if (segmentLength > 0) {
        packetBuffer.ensureCapacity(packetBuffer.limit() + segmentLength);
        if (!InputUtil.readFully(input, packetBuffer.getData(), packetBuffer.limit(),
            segmentLength)) {
          return false;
        }
        packetBuffer.setLimit(packetBuffer.limit() + segmentLength);
        // A final lacing value of 255 leaves the packet open to continue on the next page.
        packetEnded = page.laces[segmentOffset - 1] != 255;
      }
      // Packet ended or page ended.
      boolean pageEnded = segmentOffset == page.pageSegmentCount;
      // A page with no lacing values left forces the next header to be read.
      nextPacketStart = pageEnded ? -1 : segmentOffset;
    }
    return true;
  }

  public void ensurePacketCapacity() {
    byte[] packetBufferData = packetBuffer.getData();
    // Shrinks a grown buffer back to 65025 bytes, or to the current limit if that is larger,
    // keeping the unread data.
    if (packetBufferData.length != 255 * 255) {
      packetBuffer.setData(
          Arrays.copyOf(
              packetBufferData,
              Math.max(255 * 255, packetBuffer.limit())),
          packetBuffer.limit());
    }
  }

  public ByteReader getPacketBuffer() {
    return packetBuffer;
  }

  public void reset() {
    page.reset();
    packetBuffer.reset(0);
    nextPacketStart = -1;
    packetEnded = false;
  }

  public PageHeader getPage() {
    return page;
  }
}
