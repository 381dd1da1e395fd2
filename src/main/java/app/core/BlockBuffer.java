/*
 * Audio processor that drops a set number of frames from the head of a stream and holds back a set
 * number of trailing bytes, passing everything between straight through. configure stores the two
 * frame counts, onConfigure accepts only encoding REQUIRED_ENCODING and marks setup as pending,
 * and the next onStart sizes the held-back buffer and the head skip from the input's
 * bytesPerFrame. queueInput first skips head bytes, then outputs whatever exceeds the held-back
 * capacity and keeps the newest bytes in buffer. getFrameTotal reports the frames dropped so far.
 */
package app.core;

import java.nio.ByteBuffer;

final class BlockBuffer extends BaseProcessor {
    /**
     * Held-back bytes, kept at the front of the array; only the first filledBytes are valid, and
     * the array length sets how many bytes are withheld.
     */
    private byte[] buffer = MediaUtil.EMPTY;
    private int filledBytes;
    private int frameCount;
    /**
     * Count of dropped frames: the skipped head frames plus any held frames discarded in onFlush
     * after a reconfiguration.
     */
    private long frameTotal;
    private int frameLength;
    private boolean needsSetup;
    /**
     * Head bytes still to be skipped before anything is output or held.
     */
    private int remainingBytes;

    private static final int REQUIRED_ENCODING = 2;

    public BlockBuffer() {
    }

    @Override
    protected void onReset() {
        this.buffer = MediaUtil.EMPTY;
    }

    @Override
    protected void onStart() {
        if (this.needsSetup) {
            this.needsSetup = false;
            // Example: frameLength 2, frameCount 1 and bytesPerFrame 4 give a 4-byte buffer and 8
            // head bytes to skip.
            this.buffer = new byte[this.frameCount * this.inputFormat.bytesPerFrame];
            this.remainingBytes = this.frameLength * this.inputFormat.bytesPerFrame;
        }
        this.filledBytes = 0;
    }

    public void resetFrames() {
        this.frameTotal = 0;
    }

    public void configure(int frameLength, int frameCount) {
        this.frameLength = frameLength;
        this.frameCount = frameCount;
    }

    @Override
    public boolean isEnded() {
        return super.isEnded() && this.filledBytes == 0;
    }

    public long getFrameTotal() {
        return this.frameTotal;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int initialPosition = inputBuffer.position();
        int capacity = inputBuffer.limit();
        int totalBytes = capacity - initialPosition;
        if (totalBytes == 0) {
            return;
        }

        int toHeadroom = Math.min(totalBytes, this.remainingBytes);
        this.frameTotal += toHeadroom / this.inputFormat.bytesPerFrame;
        this.remainingBytes -= toHeadroom;
        inputBuffer.position(initialPosition + toHeadroom);

        if (this.remainingBytes > 0) {
            return;
        }

        int extraInputBytes = totalBytes - toHeadroom;
        // Only bytes beyond buffer.length among the held and new bytes are output. With the
        // example above and 20 input bytes: 8 are skipped, extra is 12, desired is 0+12-4=8, all 8
        // come from input, and the last 4 go into buffer.
        int desiredOutputCapacity = this.filledBytes + extraInputBytes - this.buffer.length;
        ByteBuffer outputBuffer = allocateOutput(desiredOutputCapacity);
        int fromFilled = MediaUtil.clamp(desiredOutputCapacity, 0, this.filledBytes);
        outputBuffer.put(this.buffer, 0, fromFilled);

        int fromInput = MediaUtil.clamp(desiredOutputCapacity - fromFilled, 0, extraInputBytes);
        inputBuffer.limit(inputBuffer.position() + fromInput);
        outputBuffer.put(inputBuffer);
        inputBuffer.limit(capacity);

        int inputRemaining = extraInputBytes - fromInput;
        this.filledBytes -= fromFilled;
        // Move the unsent held bytes to the front, then append the leftover input after them so
        // the newest bytes stay last.
        System.arraycopy(this.buffer, fromFilled, this.buffer, 0, this.filledBytes);
        inputBuffer.get(this.buffer, this.filledBytes, inputRemaining);
        this.filledBytes += inputRemaining;

        outputBuffer.flip();
    }

    @Override
    protected void onFlush() {
        // After a reconfiguration the held bytes are discarded and counted as dropped frames
        // instead of being emitted.
        if (this.needsSetup) {
            if (this.filledBytes > 0) {
                this.frameTotal += this.filledBytes / this.inputFormat.bytesPerFrame;
            }
            this.filledBytes = 0;
        }
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputFormat) throws AudioProcessor.UnhandledFormatException {
        if (inputFormat.encoding != REQUIRED_ENCODING) {
            throw new AudioProcessor.UnhandledFormatException(inputFormat);
        }

        this.needsSetup = true;
        // Returns NOT_SET when both counts are zero; otherwise the format passes through
        // unchanged.
        return this.frameLength != 0 || this.frameCount != 0 ? inputFormat : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public ByteBuffer getOutput() {
        // Once upstream has ended, the held bytes are emitted as a last output, so isEnded can
        // become true.
        if (super.isEnded() && this.filledBytes > 0) {
            allocateOutput(this.filledBytes).put(this.buffer, 0, this.filledBytes).flip();
            this.filledBytes = 0;
        }
        return super.getOutput();
    }

}
