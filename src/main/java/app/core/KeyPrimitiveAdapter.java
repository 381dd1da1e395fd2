/*
 * Adapts a construction function into a typed constructor: primitive creation is handed to the
 * function along with the key.
 */
package app.core;

import java.security.GeneralSecurityException;

final class KeyPrimitiveAdapter extends TypedConstructor {
    final ConstructionFunction delegate;

    KeyPrimitiveAdapter(Class cls, Class cls2, ConstructionFunction function) {
        // The third superclass argument is passed as null. Construction goes only through the
        // delegate.
        super(cls, cls2, null);
        this.delegate = function;
    }

    @Override
    public final Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
        // Any GeneralSecurityException from the delegate reaches the caller unchanged.
        return this.delegate.construct(key);
    }
}
