/*
 * Collects the payload for one expected sequence number behind a three-byte header. start arms the
 * buffer when the number matches, append copies bytes past the header, and consume closes the
 * chunk and marks it done.
 */
package app.core;

import java.util.Arrays;

final class ChunkBuffer {
    private boolean done;
    /**
     * Write position and valid length of buffer, header included; start sets it to 3.
     */
    public int remaining;
    private boolean sending;
    private final int expectedSeq;
    public byte[] buffer;

    public ChunkBuffer(int i, int i2) {
        this.expectedSeq = i;
        // Leaves room for i2 payload bytes after the three header bytes, and the third header byte
        // is fixed at 1.
        this.buffer = new byte[i2 + 3];
        this.buffer[2] = 1;
    }

    public boolean consume(int i) {
        if (!this.sending) {
            return false;
        }
        // Example: after start and 10 appended bytes, remaining is 13; consume(2) leaves 11 and
        // sets done.
        this.remaining -= i;
        this.sending = false;
        this.done = true;
        return true;
    }

    public void start(int i) {
        // start must not be called while a chunk is still open. A number other than expectedSeq
        // leaves the buffer idle, with done and remaining unchanged.
        boolean z = !this.sending;
        StateAssertions.check(z);
        this.sending = i == this.expectedSeq;
        if (this.sending) {
            this.remaining = 3;
            this.done = false;
        }
    }

    public void reset() {
        this.sending = false;
        this.done = false;
    }

    public void append(byte[] bArr, int i, int i2) {
        if (this.sending) {
            int i3 = i2 - i;
            // Grows to twice the needed length, so repeated appends don't copy each time. For
            // example, remaining 13 plus 10 bytes in a 16-byte buffer gives 46 bytes.
            if (this.buffer.length < this.remaining + i3) {
                this.buffer = Arrays.copyOf(this.buffer, (this.remaining + i3) * 2);
            }
            System.arraycopy(bArr, i, this.buffer, this.remaining, i3);
            this.remaining += i3;
        }
    }

    public boolean isDone() {
        return this.done;
    }
}
