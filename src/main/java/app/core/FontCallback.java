/*
 * Abstract callback that receives an integer state change and a typeface together with a topChange
 * flag.
 */
package app.core;

import android.graphics.Typeface;

@ApiRestriction(ApiRestriction.Scope.LIBRARY_GROUP)
public abstract class FontCallback {
    public abstract void onStateChanged(int state);

    public abstract void applyTypeface(Typeface typeface, boolean topChange);
}
