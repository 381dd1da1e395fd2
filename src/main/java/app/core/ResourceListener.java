/*
 * Callback given a loaded resource plus a Target2 that exposes a view and lets its drawable be
 * read or replaced.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface ResourceListener<R> {
    boolean onResourceReady(R resource, Target2 target);
    interface  Target2{
        @Nullable
        Drawable getDrawable();

        void setDrawable(Drawable drawable);

        View getView();
    }
}
