/*
 * Converts interleaved PCM frames from one channel count to another by multiplying each frame
 * through a matrix chosen by input channel count. Matrices are registered first through
 * addMixingMatrix. onConfigure then picks the matrix for the incoming format and derives the
 * output format. queueInput looks up that same matrix on each call and writes the mixed frames
 * into a fresh output buffer.
 */
package app.core;

import android.util.SparseArray;

import java.nio.ByteBuffer;

/** Remixes 16-bit PCM audio from one channel count to another. */
@ApiMarker
public final class ChannelMixer extends PcmProcessorBase {

    /**
     * Keyed by input channel count, so each count holds at most one matrix.
     */
    private final SparseArray<MixingMatrix> mixingMatrices;

    public ChannelMixer() {
        mixingMatrices = new SparseArray<>();
    }

    /**
     * Registers a mixing matrix under its input channel count.
     *
     * @param mixingMatrix The mixing matrix.
     */
    public void addMixingMatrix(MixingMatrix mixingMatrix) {

        int inputChannels = mixingMatrix.getInputChannelCount();

        // A second matrix with the same input channel count replaces the first.
        mixingMatrices.put(inputChannels, mixingMatrix);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {

        MixingMatrix mixingMatrix = Checks.requireNonNull(mixingMatrices.get(inputAudioFormat.channelCount));

        // Integer division; for example, 100 bytes at 8 bytes per frame gives 12 frames.
        int frameCount = inputBuffer.remaining() / inputAudioFormat.bytesPerFrame;

        int outputSize = frameCount * outputAudioFormat.bytesPerFrame;

        ByteBuffer buffer = replaceOutputBuffer(outputSize);

        int inputChannels = mixingMatrix.getInputChannelCount();

        int outputChannels = mixingMatrix.getOutputChannelCount();

        // Holds one output frame's running sums and is reset as each sample is written.
        float[] delta = new float[outputChannels];

        while (inputBuffer.hasRemaining()) {
            for (int i = 0; i < inputChannels; i++) {
                short sample = inputBuffer.getShort();
                for (int j = 0; j < outputChannels; j++) {
                    // Each output channel j is the sum over input channels i of sample times
                    // coefficient(i, j); for example, inputs 1000 and 3000 with coefficients 0.5
                    // give 2000.
                    delta[j] += sample * mixingMatrix.getMixingCoefficient(i, j);}
            }

            for (int i = 0; i < outputChannels; i++) {
                // Clamp the output sample and write it little-endian.
                short sample = (short) AudioMath.clamp(delta[i], Short.MIN_VALUE, Short.MAX_VALUE);
                // Low byte goes first, so -2 (0xFFFE) is written as 0xFE then 0xFF.
                buffer.put((byte) (sample & 0xFF));
                buffer.put((byte) ((sample >> 8) & 0xFF));
                // Cleared so the next frame's sums start from zero.
                delta[i] = 0;
            }
        }
        // Makes the written bytes readable from the start.
        buffer.flip();
    }

    @Override
    protected AudioPipeline.AudioFormatConfig onConfigure(AudioPipeline.AudioFormatConfig audioFormat)
            throws AudioPipeline.UnhandledFormatException {

        // Only encoding value 2 is accepted.
        if (audioFormat.encoding != 2) {
            throw new AudioPipeline.UnhandledFormatException(audioFormat);
        }

        MixingMatrix mixingMatrix = mixingMatrices.get(audioFormat.channelCount);

        if (mixingMatrix == null) {
            throw new AudioPipeline.UnhandledFormatException(
                    "No mixing matrix for input channel count", audioFormat);
        }

        if (mixingMatrix.isIdentity()) {
            // An identity matrix needs no processing.
            return AudioPipeline.AudioFormatConfig.NOT_SET;
        }

        // Keeps the input sample rate and takes the output channel count from the matrix.
        return new AudioPipeline.AudioFormatConfig(
                audioFormat.sampleRate, mixingMatrix.getOutputChannelCount(), 2);
    }
}
