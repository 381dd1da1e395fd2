package app.core;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Fills the preview square with the middle of the picture.
 */
public class PreviewTransformation extends CenterCrop {
}
