/*
 * Base for factories that make a CryptoPrimitive from key data, recording which key class and
 * which primitive class each factory serves. The static create method returns a
 * LambdaPrimitiveFactory backed by the given PrimitiveConstructor.
 */
package app.core;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory {
    private final Class keyClass;
    private final Class primitiveClass;

    PrimitiveFactory(Class keyClass, Class primitiveType, byte[] array) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveType;
    }

    public final Class getKeyClass() {
        return this.keyClass;
    }

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }

    /**
     * Subclasses may throw GeneralSecurityException when the given key data cannot produce a
     * primitive.
     */
    public abstract CryptoPrimitive createPrimitive(KeyFormat keyData) throws GeneralSecurityException;

    public static PrimitiveFactory create(
            PrimitiveConstructor builder,
            Class keyClass,
            Class primitiveClass) {
        return new LambdaPrimitiveFactory(keyClass, primitiveClass, builder);
    }
}
