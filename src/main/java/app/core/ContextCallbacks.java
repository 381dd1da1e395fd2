/*
 * Callback contract with three lifecycle-style hooks, each receiving a Context that may be null.
 */
package app.core;

import android.content.Context;

public interface ContextCallbacks {
    void onCreate(@Nullable2 Context context);

    void onDestroy(@Nullable2 Context context);

    void onAttach(@Nullable2 Context context);
}
