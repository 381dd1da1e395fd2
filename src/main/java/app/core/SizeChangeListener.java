/*
 * Reports a size change on a target with its scale and whether the view is captured.
 */
package app.core;

import androidx.annotation.NonNull;

@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public interface SizeChangeListener<S> {
  void onSizeChanged(@NonNull S target, float scale, boolean isCapturedView);
}
