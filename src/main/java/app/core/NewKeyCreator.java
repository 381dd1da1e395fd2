/*
 * Singleton KeyCreator that makes a new key from a key format. It takes the format's key template
 * and finds the registered key manager for its type URL. It refuses when the registry disallows
 * new keys, and otherwise asks the manager for fresh key material. The result, tagged with the
 * template's output prefix type and the given id, is wrapped in a KeysetHandleImpl.
 */
package app.core;

import java.security.GeneralSecurityException;

final class NewKeyCreator implements KeyCreator {

    static final NewKeyCreator INSTANCE = new NewKeyCreator();

    private NewKeyCreator() {
    }

    @Override
    public final KeysetHandle createKey(
            KeyFormat keyFormat, Integer num) throws GeneralSecurityException {

        // Only KeyFormatImpl formats are accepted; any other implementation fails the cast with
        // ClassCastException.
        KeyFormatImpl keyFormatImpl = (KeyFormatImpl) keyFormat;
        int keyVersion = KeyVersion.VERSION;
        KeyTemplate keyTemplate = keyFormatImpl.getParams().getKeyTemplate();

        KeyManager keyManager = KeyManagerRegistry.getInstance().getKeyManager(keyTemplate.getTypeUrl());
        if (!KeyManagerRegistry.getInstance().isNewKeyAllowed(keyTemplate.getTypeUrl())) {
            // Thrown before any key material is created, so a disallowed type produces nothing.
            throw new GeneralSecurityException("Creating new keys is not allowed.");
        }

        KeyEnvelope keyEnvelope = keyManager.createKey(keyTemplate.getValue());

        return new KeysetHandleImpl(ProtoKeySerialization.create(
                keyEnvelope.getTypeUrl(),
                keyEnvelope.getValue(),
                keyEnvelope.getKeyMaterialType(),
                keyTemplate.getOutputPrefixType(),
                num
        ), ProviderHolder.getProvider());
    }
}
