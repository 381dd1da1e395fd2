/*
 * Holds immutable options: a mode resource id, an activity filter, an activity listener and an
 * optional dominant color. Instances come only from the nested Builder. The Builder defaults to a
 * filter that accepts every activity and a listener that does nothing, so build() works without
 * any setter. If a bitmap was given, the constructor computes its dominant color once at build
 * time; otherwise getDominantColor returns null.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;

public class ImageOptions {
    private static final ActivityHooks.Listener DEFAULT_LISTENER = new ActivityHooks.Listener() {
        @Override
        public void onApplied(@NonNull2 Activity activity) {
        }
    };
    private static final ActivityHooks.Filter DEFAULT_FILTER = new ActivityHooks.Filter() {
        @Override
        public boolean accept(@NonNull2 Activity activity, int index) {
            return true;
        }
    };
    @ResId
    private final int mode;
    @NonNull2
    private final ActivityHooks.Filter filter;
    @NonNull2
    private final ActivityHooks.Listener listener;
    @Nullable2
    private Integer dominantColor;

    private static int computeDominantColor(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // One int per pixel, so a 1000 by 1000 bitmap allocates one million ints, about 4,000,000
        // bytes, for each build.
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Quantizes all pixels with a parameter of 128, ranks the result and takes the first
        // entry, so the ranking must not be empty.
        return (Integer) ColorRanker.rank(ColorQuantizer.quantize(pixels, 128)).get(0);
    }

    @NonNull2
    public ActivityHooks.Filter getFilter() {
        return this.filter;
    }

    @NonNull2
    public ActivityHooks.Listener getListener() {
        return this.listener;
    }

    @Nullable2
    public Integer getDominantColor() {
        return this.dominantColor;
    }

    @ResId
    public int getMode() {
        return this.mode;
    }

    private ImageOptions(Builder builder) {
        this.mode = builder.mode;
        this.filter = builder.filter;
        this.listener = builder.listener;
        // Only the derived color is kept; the bitmap itself is not stored on the built options.
        if (builder.bitmap != null) {
            this.dominantColor = computeDominantColor(builder.bitmap);
        }
    }

    public static class Builder {
        @NonNull2
        private ActivityHooks.Filter filter = DEFAULT_FILTER;
        @Nullable2
        private Bitmap bitmap;
        @NonNull2
        private ActivityHooks.Listener listener = DEFAULT_LISTENER;
        /**
         * Stays 0 unless setMode is called.
         */
        @ResId
        private int mode;

        @NonNull2
        @BuilderMethod
        public Builder setFilter(@NonNull2 ActivityHooks.Filter itemFilter) {
            this.filter = itemFilter;
            return this;
        }

        @Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
        @NonNull2
        @BuilderMethod
        public Builder setBitmap(@NonNull2 Bitmap bitmap) {
            // The builder holds this bitmap reference until build() reads it.
            this.bitmap = bitmap;
            return this;
        }

        @NonNull2
        public ImageOptions build() {
            return new ImageOptions(this);
        }

        @NonNull2
        @BuilderMethod
        public Builder setMode(@ResId int type) {
            this.mode = type;
            return this;
        }

        @NonNull2
        @BuilderMethod
        public Builder setListener(@NonNull2 ActivityHooks.Listener loadListener) {
            this.listener = loadListener;
            return this;
        }
    }
}
