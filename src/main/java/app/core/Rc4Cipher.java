/*
 * RC4 stream cipher: the constructor runs the key schedule over a 256-byte state, and process
 * applies the keystream while keeping x and y between calls, so successive calls continue one
 * stream.
 */
package app.core;

public final class Rc4Cipher {
    private final byte[] state = new byte[256];
    private int x;
    private int y;

    public Rc4Cipher(byte[] key) {
        int i = 0;
        while (i < 256) {
            this.state[i] = (byte) i;
            i++;
        }
        int j = 0;
        for (int n = 0; n < 256; n++) {
            byte[] s = this.state;
            byte b = s[n];
            // Masking keeps the index in 0..255 whatever the sign of the Java byte; an empty key
            // makes n % key.length divide by zero.
            j = (((j + b) + key[n % key.length]) & 255) & 255;
            s[n] = s[j];
            s[j] = b;
        }
        this.x = 0;
        this.y = 0;
    }

    // XORs the first 256 bytes of data in place with the key stream.
    public final void process(byte[] data) {
        int i = this.x;
        int j = this.y;
        for (int n = 0; n < 256; n++) {
            i = (i + 1) & 255;
            byte[] s = this.state;
            byte b = s[i];
            j = (j + b) & 255 & 255;
            s[i] = s[j];
            s[j] = b;
            data[n] = (byte) (data[n] ^ s[(s[i] + (b & 255)) & 255 & 255]);
        }
        this.x = i;
        this.y = j;
    }
}
