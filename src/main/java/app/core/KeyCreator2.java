/*
 * Singleton KeyCreator that builds a CipherKey from a CipherKeyFormat's variant, a ByteHandle of
 * size 32 and the caller's key id.
 */
package app.core;

import java.security.GeneralSecurityException;

final class KeyCreator2 implements KeyCreator {
    static final KeyCreator2 INSTANCE = new KeyCreator2();

    private KeyCreator2() {
    }

    @Override // app.core.KeyCreator
    public final CryptoKey createKey(KeyFormat keyFormat, Integer keyId) throws GeneralSecurityException {
        // Any KeyFormat that is not a CipherKeyFormat fails here with ClassCastException before a
        // key is made.
        CipherKeyFormat format = (CipherKeyFormat) keyFormat;
        // Reading the field makes sure its class is initialized.
        int marker = CipherKeyInit.MARKER;
        return CipherKey.create(format.getVariant(), ByteHandle.ofSize(32), keyId);
    }
}
