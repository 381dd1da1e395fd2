package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.core.bkf;
import app.core.qgf;

/**
 * Base class for audio processors that keep an output buffer and an internal buffer that is reused
 * whenever a new output buffer is requested.
 *
 * <p>Subclasses override {@link #onConfigure(qgf)} to return the output format for a given input
 * format.
 */
public abstract class AudioProcessorBase implements bkf {
  /**
   * outputBuffer is what lsMnbA() hands out; buffer is the reusable allocation behind it.
   */
  private ByteBuffer outputBuffer;
  private ByteBuffer buffer;
  private boolean inputEnded;
  private qgf inputFormat;
  private qgf outputFormat;

  /** The input format that became active at the last flush. */
  protected qgf activeInputFormat;

  /** The output format that became active at the last flush. */
  protected qgf activeOutputFormat;

  /** Creates a new audio processor in inactive and empty state. */
  public AudioProcessorBase() {
    // Both start as the shared empty buffer; zzg compares against it by identity.
    this.buffer = bkf.lsMnbA;
    this.outputBuffer = bkf.lsMnbA;
    inputFormat = qgf.htbcks;
    this.outputFormat = qgf.htbcks;
    this.activeInputFormat = qgf.htbcks;
    this.activeOutputFormat = qgf.htbcks;
  }

  /**
   * Subclasses must override; this base version always throws.
   */
  protected qgf onConfigure(qgf inputAudioFormat) throws AudioProcessingException {
    throw null;
  }

  /**
   * Replaces the current output buffer with a buffer of at least {@code size} bytes and returns it.
   */
  protected final ByteBuffer replaceOutputBuffer(int size) {
    // Reallocates only when too small; otherwise clear() resets position and limit for reuse. The
    // Buffer cast binds to Buffer.clear(), which exists on older runtimes too.
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) buffer).clear();
    }
    // The buffer just returned is also the pending output, so whatever the subclass writes is what
    // lsMnbA() hands out next.
    outputBuffer = buffer;
    return buffer;
  }

  @Override
  @Deprecated
  public final void VTDGYE() {
    AudioFormatConfig audioProcessorConfiguration = AudioFormatConfig.DEFAULT;
    throw null;
  }

  /** Called when the processor is reset. */
  protected void onReset() {}

  /** Called when the end of the input stream is queued. */
  protected void onQueueEndOfStream() {}

  /**
   * Called when the processor is flushed. The output buffer will be cleared before the call to this
   * method.
   */
  @Deprecated
  protected void onFlush() {}

  /** Clears the buffers and formats, then calls {@link #onReset()}. */
  @Override
  public final void htbcks() {
    // Dropping the internal buffer means the next replaceOutputBuffer allocates a new one.
    this.outputBuffer = bkf.lsMnbA;
    this.inputEnded = false;
    this.buffer = bkf.lsMnbA;
    this.inputFormat = qgf.htbcks;
    this.outputFormat = qgf.htbcks;
    this.activeInputFormat = qgf.htbcks;
    this.activeOutputFormat = qgf.htbcks;
    onReset();
  }

  /** Returns whether the output buffer still has data remaining. */
  protected final boolean hasPendingOutput() {
    return this.outputBuffer.hasRemaining();
  }

  /** Clears the output, makes the configured formats active and calls {@link #onFlush()}. */
  @Override
  public final void lMBPdK(AudioFormatConfig config) {
    this.outputBuffer = bkf.lsMnbA;
    this.inputEnded = false;
    // Formats set by ubxEUf take effect only here; until a flush the active formats stay
    // unchanged.
    this.activeInputFormat = this.inputFormat;
    this.activeOutputFormat = this.outputFormat;
    onFlush();
  }

  @Override
  @JvmMethodAnnotation
  public ByteBuffer lsMnbA() {
    // Taking the output empties it, so a second call returns the empty buffer.
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = bkf.lsMnbA;
    return outputBuffer;
  }

  @Override
  public final qgf ubxEUf(qgf inputAudioFormat) throws AudioProcessingException {
    // Stored before onConfigure runs; if that throws, inputFormat is updated but outputFormat
    // keeps its old value.
    this.inputFormat = inputAudioFormat;
    qgf outputAudioFormat = onConfigure(inputAudioFormat);
    this.outputFormat = outputAudioFormat;
    return zzc() ? outputAudioFormat : qgf.htbcks;
  }

  @Override
  public long vIgvYr(long durationUs) {
    return AudioDurationUtil.durationAfterProcessing(this, durationUs);
  }

  /** Returns whether the configured output format is set. */
  @Override
  @JvmMethodAnnotation
  public boolean zzc() {
    return outputFormat != qgf.htbcks;
  }

  @Override
  public final void zze() {
    this.inputEnded = true;
    onQueueEndOfStream();
  }

  /** Returns whether the input has ended and all output has been taken. */
  @Override
  @JvmMethodAnnotation
  public boolean zzg() {
    // True only once end of input is queued and lsMnbA() has handed out the last buffer; flush and
    // reset clear inputEnded.
    return this.inputEnded && this.outputBuffer == bkf.lsMnbA;
  }
}
