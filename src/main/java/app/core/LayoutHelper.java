package app.core;

import android.view.View;

import androidx.annotation.NonNull;

/** Runs an action once a view has been laid out. */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /**
     * Runs action now when the view is laid out and no new layout is pending; otherwise once, on
     * the view's next layout.
     */
    public static void runAfterLayout(@NonNull View view, @NonNull Runnable action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
