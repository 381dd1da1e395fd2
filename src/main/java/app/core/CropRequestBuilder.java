/*
 * Collects crop settings and writes them onto a CropImageView just before cropping the source Uri,
 * either as a Single of Bitmap or through a callback. The settings stay on the view after each
 * crop.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;

import io.reactivex.rxjava3.core.Single;

public class CropRequestBuilder {

    private final CropImageView cropView;
    private final Uri sourceUri;

    private int outputWidthPx;
    private int outputHeightPx;

    private int aspectRatioX;
    private int aspectRatioY;

    public CropRequestBuilder(CropImageView cropView, Uri sourceUri) {
        this.cropView = cropView;
        this.sourceUri = sourceUri;
    }

    private void applyOptions() {
        // Zero, which is both the default and what the other size setter leaves behind, keeps the
        // view's current output size.
        if (outputWidthPx > 0) cropView.setOutputWidth(outputWidthPx);
        if (outputHeightPx > 0) cropView.setOutputHeight(outputHeightPx);
        // The ratio is set on every crop, including 0:0 when aspectX and aspectY were never
        // called.
        cropView.setCustomRatio(aspectRatioX, aspectRatioY);
    }

    public Single<Bitmap> asBitmap() {
        applyOptions();
        return cropView.cropAsSingle(sourceUri);
    }

    public void into(final CropCallback callback) {
        applyOptions();
        cropView.cropAsync(sourceUri, callback);

    }


    public CropRequestBuilder outputWidth(int px) {
        // Width and height exclude each other: outputWidth(800).outputHeight(600) ends with width
        // 0 and height 600.
        outputWidthPx = px;
        outputHeightPx = 0;
        return this;
    }

    public CropRequestBuilder outputHeight(int px) {
        outputHeightPx = px;
        outputWidthPx = 0;
        return this;
    }


    public CropRequestBuilder aspectX(int value) {
        aspectRatioX = value;
        return this;
    }

    public CropRequestBuilder aspectY(int value) {
        aspectRatioY = value;
        return this;
    }
}
