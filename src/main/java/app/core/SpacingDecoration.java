/*
 * Puts an even gap of one dimension resource, read once in pixels, around every RecyclerView item.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The same space, read from a dimension resource, around every item. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingDecoration(Context context, @DimenRes int spacingRes) {
        this.spacing = context.getResources().getDimensionPixelSize(spacingRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each side gets the full spacing, so two neighbouring items end up 2 × spacing apart;
        // with 8px that is 16px between items and 8px at the edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
