/*
 * Decodes the first audio track of a clip into 16-bit PCM samples limited to the clip's start and
 * end times. The constructor and reset open a MediaExtractor seeked to the start and a MediaCodec
 * chosen by name. read then hands out samples, refilling pcmBuffer from decodeNextChunk, which
 * feeds compressed samples into the codec and returns one decoded buffer trimmed by extractPcm.
 * inputDone, outputDone, pcmBuffer and readIndex carry progress between calls, and close releases
 * codec and extractor. The cancellation callback runs on each loop step, and a read that copies
 * nothing for ten seconds fails.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTemplateTrimmedPcmDecoder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateTrimmedPcmDecoder.kt\ncom/example/wtemplate/export/TemplateTrimmedPcmDecoder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,175:1\n1#2:176\n295#3,2:177\n*S KotlinDebug\n*F\n+ 1 TemplateTrimmedPcmDecoder.kt\ncom/example/wtemplate/export/TemplateTrimmedPcmDecoder\n*L\n69#1:177,2\n*E\n"})
public final class TrimmedPcmDecoder {

    // Ten seconds in nanoseconds, the same span read allows without copying any samples.
    @Deprecated
    public static final long STALL_TIMEOUT_NANOS = 10000000000L;
    @Deprecated
    public static final long MICROS_PER_SECOND = 1000000L;
    // Ten milliseconds, the same wait decodeNextChunk passes to dequeueInputBuffer and
    // dequeueOutputBuffer.
    @Deprecated
    public static final long DEQUEUE_TIMEOUT_US = 10000L;

    // ###################################################
    // PRIVATE MEMBER VARIABLES
    // ###################################################

    private final AudioClip audioSource;
    // Expected sample rate and channel count; decoded output must match them, and extractPcm
    // computes frames and trim positions from them.
    private final AudioMetadata sourceFormat;
    private final String decoderName;
    // Invoked on every loop step in read and decodeNextChunk; its result is ignored, so only an
    // exception from it can end decoding early.
    private final Function0<Unit> checkCancellation;

    // Both are null after close and stay null until openDecoder succeeds; decodeNextChunk fails if
    // either is null.
    @Nullable
    private MediaExtractor extractor;
    @Nullable
    private MediaCodec codec;
    // Set once the end-of-stream input buffer is queued, after which no more input is sent.
    private boolean inputDone;
    // Set when the codec flags end of stream or a buffer starts at or past the clip end; it ends
    // the loops in read and decodeNextChunk.
    private boolean outputDone;
    // Samples of the latest decoded chunk; readIndex is the next one to hand out, and read decodes
    // again when it reaches the end.
    private short[] pcmBuffer;
    private int readIndex;

    // ###################################################
    // BUILD METHODS
    // ###################################################

    public TrimmedPcmDecoder(@NotNull final AudioClip audio,
                             @NotNull final AudioMetadata sourceFormat,
                             @NotNull final String decoderName,
                             @NotNull final Function0<Unit> checkCancellation) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(sourceFormat, "sourceFormat");
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        Intrinsics.checkNotNullParameter(checkCancellation, "checkCancellation");
        this.audioSource = audio;
        this.sourceFormat = sourceFormat;
        this.decoderName = decoderName;
        this.checkCancellation = checkCancellation;
        // An empty buffer makes the first read go straight to decoding.
        this.pcmBuffer = new short[0];
        // Opens eagerly, so construction fails if the file, track or codec cannot be set up.
        openDecoder();
    }

    // Bit 8 of the mask selects the default no-op cancellation check.
    public TrimmedPcmDecoder(AudioClip audio, AudioMetadata sourceFormat, String decoderName,
                             Function0 checkCancellation, int defaultMask, DefaultConstructorMarker marker) {
        // When the bit is set, the passed checkCancellation is replaced even if non-null.
        this(audio, sourceFormat, decoderName,
                (defaultMask & 8) != 0 ? (() -> defaultCancellationCheck()) : checkCancellation);
    }

    // ###################################################
    // PRIVATE METHODS
    // ###################################################

    private void validateOutputFormat(MediaFormat format) {
        // The codec's output must keep the source sample rate and channel count, because
        // extractPcm derives frame counts and trim positions from sourceFormat rather than from
        // this format.
        if (!(format.getInteger("sample-rate") == this.sourceFormat.getSampleRate())) {
            throw new IllegalStateException("Check failed.");
        }
        if (!(format.getInteger("channel-count") == this.sourceFormat.getChannelCount())) {
            throw new IllegalStateException("Check failed.");
        }
        // A missing pcm-encoding key is accepted; only an explicit value other than 2 fails.
        if (format.containsKey("pcm-encoding") && format.getInteger("pcm-encoding") != 2) {
            throw new IllegalStateException("Audio decoder produced non-PCM16 output");
        }
    }

    // Default cancellation check: returns Unit and never interrupts decoding.
    private static final Unit defaultCancellationCheck() {
        return Unit.INSTANCE;
    }

    private final long timeToSampleCount(long timeUs) {
        // Non-positive offsets map to 0, so a buffer starting at or after a boundary trims nothing
        // on that side.
        if (timeUs <= 0) return 0L;
        // Adding 999999 before dividing by 1000000 rounds up, so a scaled value of 1000001 gives
        // 2.
        return (SizeEstimator.scaleToRate(timeUs, this.sourceFormat.getSampleRate()) + 999999L) / 1000000L;
    }

    private final void openDecoder() {
        // The extractor is released on failure before the error leaves this method.
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(this.audioSource.getSource().getPath());
            // Picks the first track whose mime passes StringUtils.startsWith against audio/;
            // tracks without a mime are skipped.
            Iterable trackIndices = MathUtils.until(0, mediaExtractor.getTrackCount());
            Integer audioTrack = null;
            for (Iterator iterator = trackIndices.iterator(); iterator.hasNext(); ) {
                Object element = iterator.next();
                int index = ((Number) element).intValue();
                String mime = mediaExtractor.getTrackFormat(index).getString("mime");
                if (mime != null) {
                    if (StringUtils.startsWith(mime, "audio/", false, 2, null)) {
                        audioTrack = (Integer) element;
                        break;
                    }
                }
            }
            // Without an audio track the extractor is released and the error goes to the outer
            // catch, which rethrows it.
            if (audioTrack == null) {
                mediaExtractor.release();
                throw new IllegalStateException("Audio track disappeared while preparing decode");
            }
            int audioTrack2 = audioTrack.intValue();
            mediaExtractor.selectTrack(audioTrack2);
            // Mode 0 (SEEK_TO_PREVIOUS_SYNC) can land before startUs, which is why extractPcm
            // trims leading samples per buffer.
            mediaExtractor.seekTo(this.audioSource.getStartUs(), 0);
            MediaCodec decoder = MediaCodec.createByCodecName(this.decoderName);
            Intrinsics.checkNotNullExpressionValue(decoder, "createByCodecName(...)");
            // If configure or start fails, the codec is released along with the extractor before
            // the error propagates.
            try {
                MediaFormat format = mediaExtractor.getTrackFormat(audioTrack2);
                decoder.configure(format, null, null, 0);
                decoder.start();
            } catch (Throwable configureError) {
                decoder.release();
                mediaExtractor.release();
                throw configureError;
            }
            // Fields are assigned only after a successful start.
            this.extractor = mediaExtractor;
            this.codec = decoder;
        } catch (Throwable error) {
            try {
                mediaExtractor.release();
            } catch (Throwable ignored) {
            }
            // sneakyThrow throws the original error itself and never returns, so nothing is
            // wrapped.
            throw sneakyThrow(error);
        }
    }

    // Drives the codec until one decoded buffer is available and returns its trimmed samples,
    // which may be empty. Once outputDone is set it returns an empty array.
    private final short[] decodeNextChunk() {
        MediaExtractor mediaExtractor = this.extractor;
        if (mediaExtractor == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec == null) {
                throw new IllegalStateException("Required value was null.");
            } else {
                while (!outputDone) {
                    checkCancellation.invoke();
                    if (!inputDone) {
                        // At most one input buffer is fed per iteration, waiting up to 10 ms for a
                        // free slot.
                        int inputIndex = mediaCodec.dequeueInputBuffer(10000L);
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
                            if (inputBuffer == null) {
                                throw new IllegalStateException("Required value was null.");
                            } else {
                                ((Buffer) inputBuffer).clear();
                                int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                                // A negative size means the track is exhausted; an empty buffer
                                // flagged 4 (BUFFER_FLAG_END_OF_STREAM) lets the codec drain its
                                // remaining output.
                                if (sampleSize < 0) {
                                    mediaCodec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                                    inputDone = true;
                                } else {
                                    // The extractor's sample time becomes the presentation time
                                    // that extractPcm compares with the clip bounds.
                                    mediaCodec.queueInputBuffer(inputIndex, 0, sampleSize, mediaExtractor.getSampleTime(), 0);
                                    mediaExtractor.advance();
                                }
                            }
                        }
                    }

                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L);
                    // -2 is INFO_OUTPUT_FORMAT_CHANGED, so the new format is validated and the
                    // loop continues; -1 and other negative codes also just loop.
                    if (outputIndex == -2) {
                        MediaFormat outputFormat = mediaCodec.getOutputFormat();
                        Intrinsics.checkNotNullExpressionValue(outputFormat, "getOutputFormat(...)");
                        validateOutputFormat(outputFormat);
                    } else if (outputIndex != -1 && outputIndex >= 0) {
                        // Returns after the first output buffer even if its trimmed result is
                        // empty; read then calls again.
                        return extractPcm(mediaCodec, outputIndex, bufferInfo);
                    }
                }

                return new short[0];
            }
        }
    }

    private final short[] extractPcm(MediaCodec codec, int outputIndex, MediaCodec.BufferInfo info) {
        // Read before the try so that the finally block can mark the end even on an early return.
        boolean isEndOfStream = (info.flags & 4) != 0;

        short[] result;
        try {
            // Empty buffers, such as a bare end-of-stream buffer, yield no samples.
            if (info.size <= 0) {
                result = new short[0];
                return result;
            }

            int channelCount = this.sourceFormat.getChannelCount();
            // Two bytes per sample: 4096 bytes of stereo give 4096 / 4 = 1024 frames.
            int frameCount = info.size / (channelCount * 2);
            // Trim bounds in frames relative to this buffer's start time, clamped to
            // 0..frameCount. A buffer starting before startUs gets a positive start, one starting
            // after gets 0, and end becomes frameCount when endUs lies past the buffer.
            long startSample = this.timeToSampleCount(this.audioSource.getStartUs() - info.presentationTimeUs);
            long endSample = this.timeToSampleCount(this.audioSource.getEndUs() - info.presentationTimeUs);
            int start = (int) MathUtils.coerceIn(startSample, 0L, (long) frameCount);
            int end = (int) MathUtils.coerceIn(endSample, 0L, (long) frameCount);
            // No part of this buffer is inside the clip; if it starts at or after endUs, decoding
            // stops without waiting for end of stream.
            if (end <= start) {
                if (info.presentationTimeUs >= this.audioSource.getEndUs()) {
                    this.outputDone = true;
                }

                result = new short[0];
                return result;
            }

            // Frame bounds become sample indices by multiplying by channels, and byte offsets by a
            // further factor of two.
            int start2 = start * channelCount;
            int end2 = end * channelCount;
            ByteBuffer buffer = codec.getOutputBuffer(outputIndex);
            if (buffer == null) {
                throw new IllegalStateException("Required value was null.");
            }

            // duplicate has its own position and limit, so the codec buffer's state is left
            // untouched.
            ByteBuffer duplicate = buffer.duplicate();
            duplicate.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) duplicate).position(info.offset + start2 * 2);
            ((Buffer) duplicate).limit(info.offset + end2 * 2);
            ByteBuffer chunk = duplicate.slice();
            // slice returns a big-endian buffer, so little endian is set again before viewing it
            // as shorts.
            chunk.order(ByteOrder.LITTLE_ENDIAN);
            ShortBuffer shortBuffer = chunk.asShortBuffer();
            // The samples are copied out because the buffer goes back to the codec in the finally
            // block.
            short[] pcm = new short[shortBuffer.remaining()];
            shortBuffer.get(pcm);
            result = pcm;
        } finally {
            if (isEndOfStream) {
                this.outputDone = true;
            }

            // Runs on every exit, including early returns and exceptions, so the dequeued buffer
            // is returned to the codec.
            codec.releaseOutputBuffer(outputIndex, false);
        }

        return result;
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the thrown object keeps its real type.
        throw (T) thrown;
    }

    // Restarts decoding from the clip start; close runs first so the old codec is freed before
    // openDecoder creates a new one, and progress state is cleared in between.
    public final void reset() {
        this.close();
        this.inputDone = false;
        this.outputDone = false;
        this.pcmBuffer = new short[0];
        this.readIndex = 0;
        this.openDecoder();
    }

    // Copies into destination from offset on and returns the count. It returns fewer than length
    // only once buffered samples are used up and outputDone is set, and 0 for length 0.
    public final int read(@NotNull short[] destination, int offset, int length) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // A negative offset or length, or a range past the array end, fails with
        // IllegalArgumentException.
        if (!(offset >= 0 && length >= 0 && offset + length <= destination.length)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            int copied = 0;
            long timeoutNanos = System.nanoTime() + 10000000000L;

            while (copied < length && (this.readIndex < this.pcmBuffer.length || !this.outputDone)) {
                this.checkCancellation.invoke();
                if (this.readIndex < this.pcmBuffer.length) {
                    int toCopy = Math.min(length - copied, this.pcmBuffer.length - this.readIndex);
                    ArrayHasher.copyRange(this.pcmBuffer, destination, offset + copied, this.readIndex, this.readIndex + toCopy);
                    this.readIndex += toCopy;
                    copied += toCopy;
                    // The deadline restarts whenever samples are copied, so only decoding time
                    // that yields nothing counts toward a stall.
                    timeoutNanos = System.nanoTime() + 10000000000L;
                } else {
                    // The new chunk may be empty when it was trimmed away, in which case the loop
                    // decodes again.
                    this.pcmBuffer = this.decodeNextChunk();
                    this.readIndex = 0;
                }

                // Skipped once outputDone is set, since only buffered samples remain to copy.
                if (System.nanoTime() >= timeoutNanos && !this.outputDone) {
                    throw new IllegalStateException("Audio decoder stalled inside the selected trim");
                }
            }

            return copied;
        }
    }

    // May be called more than once. After it, read can still return samples left in pcmBuffer, but
    // decoding more fails because extractor and codec are null.
    public final void close() {
        // Each step runs on its own; failures are ignored so the rest still gets released.
        try {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.stop();
            }
        } catch (Throwable ignored) {
        }

        try {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        } catch (Throwable ignored) {
        }

        try {
            MediaExtractor mediaExtractor = this.extractor;
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
        } catch (Throwable ignored) {
        }

        this.codec = null;
        this.extractor = null;
    }

}
