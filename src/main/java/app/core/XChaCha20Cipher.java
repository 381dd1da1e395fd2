/*
 * ChaCha20 variant with 24-byte nonces that derives a subkey from the key state and the nonce
 * before building each block's state.
 */
package app.core;

import java.security.InvalidKeyException;

public final class XChaCha20Cipher extends ChaCha20Cipher {
   public XChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
      super(key, initialCounter);
   }

   @Override
   final int getNonceLength() {
      return 24;
   }

   @Override
   final int[] applyRounds(int[] nonce, int counter) {
      int length = nonce.length;
      // Six 32-bit words make 192 bits. A 3-word nonce would be rejected as a 96-bit nonce.
      if (length != 6) {
         throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", 32 * length));
      } else {
         int[] result = new int[16];
         ChaCha20Core.initState(result, ChaCha20Core.deriveSubkey(this.state, nonce));
         // Word 12 takes the counter, word 13 is zeroed, and words 14 and 15 take the last two
         // nonce words.
         result[12] = counter;
         result[13] = 0;
         result[14] = nonce[4];
         result[15] = nonce[5];
         return result;
      }
   }
}
