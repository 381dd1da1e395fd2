package app.core;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Rounds the corners of a preview by the given radius in pixels.
 */
public class CornerRoundingTransformation extends RoundedCorners {
    public CornerRoundingTransformation(int radius) {
        super(radius);
    }
}
