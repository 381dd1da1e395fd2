/*
 * Converts integer PCM into 32-bit float samples. onConfigure accepts five integer encodings and
 * reports an output with encoding 4 at the same rate and channel count. It returns NOT_SET for
 * input that is already at encoding 4 and throws for anything else. queueInput builds each sample
 * from its bytes in the order that its encoding needs, moves it to the top of an int, and scales
 * it through putNormalizedFloat into a new output buffer.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends AudioProcessorBase {
  private static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

  // Scales the 32-bit sample by 1 / Integer.MAX_VALUE and writes the float bits; NaN becomes 0.
  private static void putNormalizedFloat(int sample, ByteBuffer dst) {
    // Integer.MAX_VALUE maps to 1.0, and Integer.MIN_VALUE maps to about -1.0000000005, which
    // rounds to -1.0 as a float.
    double normalized = sample * 4.656612875245797e-10;
    int floatBits = Float.floatToIntBits((float) normalized);
    if (floatBits == NAN_BITS)
      floatBits = Float.floatToIntBits(0.0F);
    dst.putInt(floatBits);
  }

  @Override
  public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws AudioProcessingException {
    int encoding = inputAudioFormat.encoding;
    String timeUtil = TimeUtil.NAME;
    if (encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736) {
      if (encoding == 4)
        return AudioFormat.NOT_SET;
      if (encoding != 2)
        throw new AudioProcessingException("Unhandled input format:", inputAudioFormat);
    }
    return new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    int startPos = inputBuffer.position();
    int endPos = inputBuffer.limit();
    int size = endPos - startPos;
    int sampleValue;
    ByteBuffer buffer;

    // Any encoding outside these five cases throws. After the switch, all input is marked as
    // consumed and the output is flipped so it can be read.
    switch (activeInputFormat.encoding) {
      case 21:
        // Three little-endian bytes go in and four come out, so 300 input bytes hold 100 samples
        // and need 400 output bytes.
        buffer = replaceOutputBuffer(size / 3 * 4);
        for (int i = startPos; i < endPos; i += 3) {
          sampleValue = inputBuffer.get(i) & 0xFF;
          sampleValue = (inputBuffer.get(i + 1) & 0xFF) << 8 | sampleValue;
          sampleValue = (inputBuffer.get(i + 2) & 0xFF) << 16 | sampleValue;
          // Shifting left by 8 puts the 24-bit sign bit into bit 31, so 0x800000 becomes
          // Integer.MIN_VALUE and maps to -1.0.
          putNormalizedFloat(sampleValue << 8, buffer);
        }
        break;
      case 22:
        buffer = replaceOutputBuffer(size);
        for (int i = startPos; i < endPos; i += 4) {
          sampleValue = inputBuffer.get(i) & 0xFF;
          sampleValue = (inputBuffer.get(i + 1) & 0xFF) << 8 | sampleValue;
          sampleValue = (inputBuffer.get(i + 2) & 0xFF) << 16 | sampleValue;
          sampleValue = (inputBuffer.get(i + 3) & 0xFF) << 24 | sampleValue;
          putNormalizedFloat(sampleValue, buffer);
        }
        break;
      case 1342177280:
        buffer = replaceOutputBuffer(size / 3 * 4);
        for (int i = startPos; i < endPos; i += 3) {
          // The same 24-bit layout with the byte order reversed: the byte at i is the most
          // significant one.
          sampleValue = inputBuffer.get(i + 2) & 0xFF;
          sampleValue = (inputBuffer.get(i + 1) & 0xFF) << 8 | sampleValue;
          sampleValue = (inputBuffer.get(i) & 0xFF) << 16 | sampleValue;
          putNormalizedFloat(sampleValue << 8, buffer);
        }
        break;
      case 1610612736:
        buffer = replaceOutputBuffer(size);
        for (int i = startPos; i < endPos; i += 4) {
          sampleValue = inputBuffer.get(i + 3) & 0xFF;
          sampleValue = (inputBuffer.get(i + 2) & 0xFF) << 8 | sampleValue;
          sampleValue = (inputBuffer.get(i + 1) & 0xFF) << 16 | sampleValue;
          sampleValue = (inputBuffer.get(i) & 0xFF) << 24 | sampleValue;
          putNormalizedFloat(sampleValue, buffer);
        }
        break;
      case 2:
        // Each 2-byte sample grows to 4 bytes, which is why the size doubles. The shift by 16
        // lines up the sign bit in the same way.
        buffer = replaceOutputBuffer(size * 2);  // size + size
        for (int i = startPos; i < endPos; i += 2) {
          sampleValue = inputBuffer.get(i) & 0xFF;
          sampleValue = (inputBuffer.get(i + 1) & 0xFF) << 8 | sampleValue;
          putNormalizedFloat(sampleValue << 16, buffer);
        }
        break;
      default:
        throw new IllegalStateException();
    }

    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
  }
}
