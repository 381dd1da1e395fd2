/*
 * Immutable pair of float width and height that converts to and from android.util.SizeF on API 21
 * and later through a nested helper. Both dimensions pass through Checks.checkFloat at
 * construction, and conversion rebuilds a fresh object from the width and height.
 */
package app.core;

import android.util.SizeF;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class SizeFCompat {
    private final float mHeight;
    private final float mWidth;

    public SizeFCompat(float f, float f2) {
        this.mWidth = Checks.checkFloat(f, "width");
        this.mHeight = Checks.checkFloat(f2, "height");
    }

    @NonNull
    @RequiresApi(21)
    public static SizeFCompat fromSizeF(@NonNull SizeF sizeF) {
        return Api21Impl.toCompat(sizeF);
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }

    @NonNull
    @RequiresApi(21)
    public SizeF toSizeF() {
        return Api21Impl.toSizeF(this);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeFCompat)) {
            return false;
        }
        SizeFCompat sizeFCompat = (SizeFCompat) obj;
        return sizeFCompat.mWidth == this.mWidth && sizeFCompat.mHeight == this.mHeight;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // XOR of the bit patterns means a 2x3 and a 3x2 size share the same hash.
        return Float.floatToIntBits(this.mWidth) ^ Float.floatToIntBits(this.mHeight);
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        // A width of 2 and a height of 3.5 print as "2.0x3.5".
        return this.mWidth + "x" + this.mHeight;
    }

    /**
     * Keeps every SizeF reference inside this nested class, which is reached only from methods
     * annotated for API 21.
     */
    @RequiresApi(21)
    private static final class Api21Impl {
        @NonNull
        static SizeFCompat toCompat(@NonNull SizeF sizeF) {
            Checks.checkNotNull(sizeF);
            return new SizeFCompat(sizeF.getWidth(), sizeF.getHeight());
        }

        @NonNull
        static SizeF toSizeF(@NonNull SizeFCompat sizeFCompat) {
            Checks.checkNotNull(sizeFCompat);
            return new SizeF(sizeFCompat.getWidth(), sizeFCompat.getHeight());
        }
    }
}
