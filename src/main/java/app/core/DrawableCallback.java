/*
 * Callback receiving a non-null drawable when it becomes ready and again when it is cleared.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

@LibraryVisibility(LibraryVisibility.Scope.LIBRARY_GROUP)
public interface DrawableCallback {
  void onDrawableReady(@NonNull Drawable drawable);

  void onDrawableCleared(@NonNull Drawable drawable);
}
