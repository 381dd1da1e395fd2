/*
 * Declares one deprecated callback that creates a View for a named tag.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public interface ViewInflaterFactory {
  View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
