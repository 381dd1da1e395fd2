/*
 * Singleton KeyCreator that casts the format to KeyTemplate2 and passes it, ByteHandle.ofSize(32)
 * and the id to AeadKeyFactory.create.
 */
package app.core;

import java.security.GeneralSecurityException;

final class RandomKeyCreator implements KeyCreator {
    static final RandomKeyCreator INSTANCE = new RandomKeyCreator();

    private RandomKeyCreator() {
    }

    @Override
    public final KeysetHandle createKey(KeyFormat format, Integer id) throws GeneralSecurityException {
        return AeadKeyFactory.create(
                (KeyTemplate2) format,
                ByteHandle.ofSize(32),
                id);
    }
}
