/*
 * Applies a ChaCha20-style key stream to a buffer. The constructor fixes a 32-byte key and a
 * starting block counter, keyStream builds each 64-byte block, and encrypt XORs the input against
 * consecutive blocks. Subclasses supply the nonce length and applyRounds.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

abstract class ChaCha20Cipher {
    private final int counter;
    int[] state;

    abstract int[] applyRounds(int[] nonceWords, int blockCounter);

    abstract int getNonceLength();

    public ChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.state = ChaCha20Core.initState(key);
        this.counter = initialCounter;
    }

    // Builds one 64-byte key stream block for the given nonce and block counter.
    final ByteBuffer keyStream(byte[] nonce, int blockCounter) {
        int[] nonceWords = ChaCha20Core.initState(nonce);
        int[] block = applyRounds(nonceWords, blockCounter);
        // The block returned is the applyRounds output plus its permuted copy, each word added
        // with Java's wrapping int arithmetic.
        int[] mixed = (int[]) block.clone();
        ChaCha20Core.permute(mixed);
        for (int i = 0; i < 16; i++) {
            block[i] = block[i] + mixed[i];
        }
        // Little-endian order puts each 32-bit word into the 64 bytes low byte first.
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        buffer.asIntBuffer().put(block, 0, 16);
        return buffer;
    }

    public final byte[] encrypt(byte[] nonce, ByteBuffer input) throws GeneralSecurityException {
        // Sized from remaining() before any reads, so the output has exactly as many bytes as the
        // input has left.
        ByteBuffer output = ByteBuffer.allocate(input.remaining());
        if (nonce.length != getNonceLength()) {
            int nonceLength = getNonceLength();
            StringBuilder sb = new StringBuilder(String.valueOf(nonceLength).length() + 36);
            sb.append("The nonce length (in bytes) must be ");
            sb.append(nonceLength);
            throw new GeneralSecurityException(sb.toString());
        }
        // For 150 bytes, fullBlocks is 2: blocks counter+0 and counter+1 cover 128 bytes, and
        // block counter+2 covers the last 22. At exactly 128 bytes the third pass XORs 0 bytes.
        int remaining = input.remaining();
        int fullBlocks = remaining / 64;
        for (int i = 0; i < fullBlocks + 1; i++) {
            ByteBuffer keyStreamBlock = keyStream(nonce, this.counter + i);
            if (i == fullBlocks) {
                ByteUtils.xor(output, input, keyStreamBlock, remaining % 64);
            } else {
                ByteUtils.xor(output, input, keyStreamBlock, 64);
            }
        }
        return output.array();
    }
}
