package com.isseiaoki.simplecropview.callback;

// Stand-in for SimpleCropView's CropCallback (com.isseiaoki:simplecropview, not served).

import android.graphics.Bitmap;

public interface CropCallback extends Callback {
    void onSuccess(Bitmap cropped);
}
