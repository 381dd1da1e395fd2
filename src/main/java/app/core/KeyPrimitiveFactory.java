/*
 * Abstract factory that turns key data and a keyset reader into a primitive of the requested
 * class; create returns a PrimitiveFactoryImpl built from a config.
 */
package app.core;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory extends PrimitiveBase {
    public abstract Object getPrimitive(KeyData keyData, KeysetReader keysetReader, Class cls) throws GeneralSecurityException;

    public static KeyPrimitiveFactory create(PrimitiveConfig primitiveConfig) {
        return new PrimitiveFactoryImpl(primitiveConfig, null);
    }
}
