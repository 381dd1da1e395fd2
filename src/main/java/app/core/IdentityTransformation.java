/*
 * Resource transformation that returns its input unchanged, shared as a single instance for every
 * type argument.
 */
package app.core;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    private static final ResourceTransformation<?> INSTANCE = new IdentityTransformation<>();

    private IdentityTransformation() {
    }

    @NonNull2
    public static <T> IdentityTransformation<T> getInstance() {
        // One instance serves every T, since the class keeps no per-type state.
        return (IdentityTransformation) INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull2 MessageDigest messageDigest) {
    }

    @Override
    @NonNull2
    public Dispatchable<T> transform(@NonNull2 Context context, @NonNull2 Dispatchable<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
