/*
 * Holds a 32-byte random seed and a public key derived by hashing the seed and passing the hash to
 * FieldUtil.publicKeyFrom. Both getters return copies, so callers cannot change the stored arrays.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class SecretSeedPair {
    private final byte[] publicKey;
    private final byte[] seed;

    private SecretSeedPair(byte[] publicKey, byte[] seed) {
        this.publicKey = publicKey;
        this.seed = seed;
    }

    public static SecretSeedPair generate() throws GeneralSecurityException {
        byte[] randomBytes = SecureRandoms.randomBytes(32);
        // Checks the length that randomBytes returned before any key is derived.
        if (randomBytes.length == 32) {
            return new SecretSeedPair(FieldUtil.publicKeyFrom(FieldUtil.hashSeed(randomBytes)), randomBytes);
        }
        throw new IllegalArgumentException(String.format("Given secret seed length is not %s", Integer.valueOf(32)));
    }

    public final byte[] getSeed() {
        return Arrays.copyOf(this.seed, this.seed.length);
    }

    public final byte[] getPublicKey() {
        // Copies exactly 32 bytes, padding with zeros or truncating if the stored key has another
        // length.
        return Arrays.copyOf(this.publicKey, 32);
    }
}
