/*
 * Notifies an implementer when a view is attached, detached or recycled.
 */
package app.core;

import android.view.View;

public interface ViewCallback {

    void onViewAttached(@NonNull2 View view);

    void onViewDetached(@NonNull2 View view);

    void onViewRecycled(@NonNull2 View view);
}
