/*
 * Verifies signatures made under a keyset's primary key, where the signature may start with a
 * prefix set by the key's output prefix type and the signed data may need a trailing byte
 * appended. create looks up the primary key, builds the underlying verifier through the registry,
 * and computes both byte arrays once. verify then strips the prefix and appends the suffix before
 * delegating.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedVerifier implements Verifier {
    private final Verifier delegate;
    private final byte[] prefix;
    private final byte[] suffix;

    private PrefixedVerifier(Verifier delegate, byte[] prefix, byte[] suffix) {
        this.delegate = delegate;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public static Verifier create(KeyHolder keysetHandle) throws GeneralSecurityException {
        KeyInfo primary = keysetHandle.getEntry(ProviderHolder.getProvider());
        Verifier verifier = (Verifier) Registry.getInstance().getPrimitive(primary.getTypeUrl(), Verifier.class).create(primary.getValue());
        return new PrefixedVerifier(verifier, outputPrefix(primary), legacyPrefix(primary));
    }

    /**
     * Returns a one-byte zero suffix for LEGACY keys and an empty array otherwise; verify appends
     * it to the data.
     */
    static byte[] legacyPrefix(KeyInfo key) {
        if (key.getOutputPrefixType().equals(FlagsMessage.LEGACY)) {
            return new byte[]{0};
        }
        return new byte[0];
    }

    // Picks the prefix by the ordinal of the key's output prefix type.
    static byte[] outputPrefix(KeyInfo key) throws GeneralSecurityException {
        // Ordinal 1 uses fromKeyIdA, ordinals 2 and 4 both reach fromKeyIdB, 3 gives the empty
        // prefix, and 0 or any higher ordinal throws; reordering the enum would change this
        // mapping.
        int ordinal = key.getOutputPrefixType().ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return PrefixFactory.EMPTY.getPrefix();
                }
                if (ordinal != 4) {
                    throw new GeneralSecurityException("unknown output prefix type");
                }
            }
            return PrefixFactory.fromKeyIdB(key.getKeyId()).getPrefix();
        }
        return PrefixFactory.fromKeyIdA(key.getKeyId()).getPrefix();
    }

    @Override
    public final void verify(byte[] signature, byte[] verifier) throws GeneralSecurityException {
        byte[] input;
        // When both arrays are empty, the signature and data pass to the delegate unchanged.
        if (this.prefix.length != 0 || this.suffix.length != 0) {
            // A signature that does not begin with the expected prefix is rejected before the
            // delegate is called.
            if (ByteUtils.startsWith(this.prefix, signature)) {
                byte[] suffixBytes = this.suffix;
                if (suffixBytes.length != 0) {
                    input = ByteArrays.concat(verifier, suffixBytes);
                } else {
                    input = verifier;
                }
                // Only the bytes after the prefix reach the delegate; for example, a 5-byte prefix
                // on a 69-byte signature leaves 64 bytes.
                this.delegate.verify(Arrays.copyOfRange(signature, this.prefix.length, signature.length), input);
                return;
            }
            throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
        }
        this.delegate.verify(signature, verifier);
    }
}
