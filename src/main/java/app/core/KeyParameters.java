/*
 * Immutable key description holding curve parameters, a BigInteger order, point bytes and an
 * optional variant. Instances come from the builder and are read through getters.
 */
package app.core;

import java.math.BigInteger;

import javax.annotation.Nullable;

public final class KeyParameters extends AbstractKey {
    private final CurveParameters curve;
    private final BigInteger order;
    private final PointBytes point;
    @Nullable
    private final Integer variant;

    /**
     * Return builder for {@link KeyParameters}.
     */
    public static KeyParametersBuilder builder() {
        return new KeyParametersBuilder(null);
    }


    @Nullable
    @Override
    public final Integer getVariant() {
        return variant;
    }


    public final CurveParameters getCurve() {
        return curve;
    }


    public final BigInteger getOrder() {
        return order;
    }

    @Override
    public final KeyType getKeyType() {
        // Returns the curve itself as the key type, so CurveParameters must be assignable to
        // KeyType.
        return curve;
    }

    @Override
    public final PointBytes getPoint() {
        return point;
    }

    /**
     * The trailing byte array argument is not stored.
     */
    KeyParameters(CurveParameters curve, BigInteger order, PointBytes point, Integer variant, byte[] unused) {
        this.curve = curve;
        this.order = order;
        this.point = point;
        this.variant = variant;
    }
}
