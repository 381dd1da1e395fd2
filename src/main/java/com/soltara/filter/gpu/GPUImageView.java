package com.soltara.filter.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.GpuFilter;

/**
 * Shows an image under a GpuFilter. The filter's shaders need a GL surface, which this JVM host
 * does not have: this plain stand-in keeps the filter and shows the image unfiltered, as
 * FilterUtil hands back an unfiltered copy; nothing here runs the filter.
 */
public class GPUImageView extends ImageView {
    private GpuFilter filter;
    private Bitmap image;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(GpuFilter filter) {
        this.filter = filter;
        requestRender();
    }

    public GpuFilter getFilter() {
        return filter;
    }

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getImage() {
        return image;
    }

    public void requestRender() {
        invalidate();
    }
}
